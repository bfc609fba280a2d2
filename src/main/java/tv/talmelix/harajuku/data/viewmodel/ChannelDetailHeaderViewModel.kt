package tv.talmelix.harajuku.data.viewmodel

import androidx.databinding.BaseObservable
import tv.talmelix.harajuku.BR
import tv.talmelix.harajuku.data.api.model.Channel
import tv.talmelix.harajuku.data.api.model.User

/**
 * State of the channel header: the channel, the users shown in its chain and whether following
 * it is disabled.
 */
class ChannelDetailHeaderViewModel : BaseObservable() {
    var channel: Channel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.channel)
        }
    var chainUsers: List<User>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.chainUsers)
        }
    var isFavoriteDisabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.favoriteDisabled)
        }
}
