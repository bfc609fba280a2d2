package tv.talmelix.harajuku.data.viewmodel

import androidx.databinding.BaseObservable
import tv.talmelix.harajuku.BR
import tv.talmelix.harajuku.data.api.model.Fortune
import tv.talmelix.harajuku.data.constant.Constellation

/**
 * State of the fortune screen. name is the formatted date shown in the title; optionActive is set
 * when loading failed, which shows the action instead of the result; visible is false while
 * loading.
 */
class FortuneDetailViewModule : BaseObservable() {
    var name: String? = null
        private set
    var isOptionActive = false
        private set
    var fortune: Fortune? = null
        private set
    var constellation: Constellation? = null
        private set
    var isVisible = true
        private set

    fun setFormattedDate(date: String) {
        name = date
        notifyPropertyChanged(BR.name)
    }

    fun setError(error: Boolean) {
        isOptionActive = error
        notifyPropertyChanged(BR.optionActive)
    }

    fun setFortune(fortune: Fortune?) {
        this.fortune = fortune
        notifyPropertyChanged(BR.fortune)
    }

    fun setConstellation(constellation: Constellation) {
        this.constellation = constellation
        notifyPropertyChanged(BR.constellation)
    }

    fun setLoading(loading: Boolean) {
        isVisible = !loading
        notifyPropertyChanged(BR.visible)
    }
}
