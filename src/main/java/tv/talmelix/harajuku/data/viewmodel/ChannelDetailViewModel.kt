package tv.talmelix.harajuku.data.viewmodel

import androidx.databinding.BaseObservable
import tv.talmelix.harajuku.BR

/**
 * State of the channel screen: the error of the last load, if any.
 */
class ChannelDetailViewModel : BaseObservable() {
    var error: Throwable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }
}
