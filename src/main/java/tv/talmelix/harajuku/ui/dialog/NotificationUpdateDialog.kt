package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.util.IntentUtil

/**
 * Tells that a newer version of the app is out; "update" opens the app's store page.
 */
class NotificationUpdateDialog : BaseDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_notification_update)
            .setPositiveButton(R.string.update) { _, _ -> IntentUtil.openUrl(requireContext(), getString(R.string.store_url)) }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()

    companion object {
        fun newInstance(): NotificationUpdateDialog = NotificationUpdateDialog()
    }
}
