package tv.talmelix.harajuku.data.viewmodel

import androidx.databinding.BaseObservable
import tv.talmelix.harajuku.BR
import tv.talmelix.harajuku.data.api.model.LiveChannel

/**
 * State of the live-channel edit screen: the channel and whether a request is running.
 */
class LiveInfoEditViewModel : BaseObservable() {
    var channel: LiveChannel? = null
        private set
    var isLoading = false
        private set

    fun setLiveChannel(channel: LiveChannel) {
        this.channel = channel
        notifyPropertyChanged(BR.channel)
    }

    fun setIsShowProgress(show: Boolean) {
        isLoading = show
        notifyPropertyChanged(BR.loading)
    }

    fun isShowProgress() = isLoading
}
