/*
 * Maps activity results to the fragment's handlers: codes 0/2 are gallery picks, 1/3 camera shots
 * and 4/5 crop results, for the profile and cover images respectively. Only RESULT_OK calls a
 * handler and returns true; a cancel or an unknown code returns false.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent

import onactivityresult.internal.IOnActivityResult

open class `NewProfileEditFragment$$OnActivityResult`<T : NewProfileEditFragment> : IOnActivityResult<T> {
    override fun onResult(target: T, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        target.let {
            when (requestCode) {
                0 -> when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The gallery and crop codes (0, 2, 4, 5) need an Intent with RESULT_OK,
                        // since data!! throws if it is null.
                        target.onProfileImageSelectOk(data!!)
                        return true
                    }
                    else -> {}
                }
                1 -> when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The camera codes ignore data; the handler reads the image location from
                        // the fragment's imageUri.
                        target.onProfileImageTakeOk()
                        return true
                    }
                    else -> {}
                }
                2 -> when (resultCode) {
                    Activity.RESULT_OK -> {
                        target.onCoverImageSelectOk(data!!)
                        return true
                    }
                    else -> {}
                }
                3 -> when (resultCode) {
                    Activity.RESULT_OK -> {
                        target.onCoverImageTakeOk()
                        return true
                    }
                    else -> {}
                }
                4 -> when (resultCode) {
                    Activity.RESULT_OK -> {
                        target.onProfileImageCropOk(data!!)
                        return true
                    }
                    else -> {}
                }
                5 -> when (resultCode) {
                    Activity.RESULT_OK -> {
                        target.onCoverImageCropOk(data!!)
                        return true
                    }
                    else -> {}
                }
                else -> {}
            }
        }
        // false tells the caller that no handler consumed the result.
        return false
    }
}
