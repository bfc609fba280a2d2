/*
 * Routes activity results to LiveInfoEditFragment's handlers by matching request codes 0
 * (gallery), 1 (camera) and 4 (crop) with -1, the value of Activity.RESULT_OK, returning true when
 * a handler ran and false otherwise.
 */
package tv.talmelix.harajuku.ui.fragment

import android.content.Intent

import onactivityresult.internal.IOnActivityResult

class LiveInfoEditFragmentOnActivityResult<T : LiveInfoEditFragment> : IOnActivityResult<T> {

    override fun onResult(source: T, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 0) {
            if (resultCode == -1) {
                source.onProfileImageSelectOk(data!!)
                return true
            }
        } else if (requestCode == 1) {
            if (resultCode == -1) {
                source.onProfileImageTakeOk()
                return true
            }
        } else if (requestCode == 4) {
            if (resultCode == -1) {
                source.onProfileImageCropOk(data!!)
                return true
            }
        }
        return false
    }
}
