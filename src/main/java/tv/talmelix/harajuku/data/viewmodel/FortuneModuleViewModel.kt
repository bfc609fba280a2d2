package tv.talmelix.harajuku.data.viewmodel

import androidx.databinding.BaseObservable
import tv.talmelix.harajuku.BR
import tv.talmelix.harajuku.data.api.model.Fortune
import tv.talmelix.harajuku.data.constant.Constellation

/**
 * State of the fortune module: the sign, its fortune and whether it is still loading.
 */
class FortuneModuleViewModel : BaseObservable() {
    var constellation: Constellation? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.constellation)
        }
    var normalFortune: Fortune? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.normalFortune)
        }
    var visibleProgress = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibleProgress)
        }
}
