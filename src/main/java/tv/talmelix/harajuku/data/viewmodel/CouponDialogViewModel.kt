package tv.talmelix.harajuku.data.viewmodel

import androidx.databinding.BaseObservable
import tv.talmelix.harajuku.BR

/**
 * State of the coupon dialog: whether the coupon is loading and the last error.
 */
class CouponDialogViewModel : BaseObservable() {
    var isLoading = false
        private set
    var error: Throwable? = null
        private set

    fun setLoading(loading: Boolean) {
        isLoading = loading
        notifyPropertyChanged(BR.loading)
    }

    fun setError(error: Throwable?) {
        this.error = error
        notifyPropertyChanged(BR.error)
    }
}
