package tv.talmelix.harajuku.data.viewmodel

import androidx.databinding.BaseObservable
import tv.talmelix.harajuku.BR
import tv.talmelix.harajuku.data.api.model.UploadModel

/**
 * State of the clip post/edit screen: the clip being edited, whether the EC overlay fields show
 * (the user may post EC links), whether a request is running and the last error.
 */
class PostEditViewModel : BaseObservable() {
    var uploadModel: UploadModel? = null
        private set
    var isOverlayVisible = false
        private set
    var isSubmitting = false
        private set
    var error: Throwable? = null
        private set

    fun setUploadModel(uploadModel: UploadModel) {
        this.uploadModel = uploadModel
        notifyPropertyChanged(BR.uploadModel)
    }

    fun setEcEnabled(enabled: Boolean) {
        isOverlayVisible = enabled
        notifyPropertyChanged(BR.overlayVisible)
    }

    fun setLoading(loading: Boolean) {
        isSubmitting = loading
        notifyPropertyChanged(BR.submitting)
    }

    fun isLoading() = isSubmitting

    fun setError(error: Throwable?) {
        this.error = error
        notifyPropertyChanged(BR.error)
    }
}
