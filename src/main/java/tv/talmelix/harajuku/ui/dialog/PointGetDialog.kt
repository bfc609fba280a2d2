/*
 * Shows the point count passed to newInstance in the message of an OK-only AlertDialog and runs
 * dismissAction whenever the dialog is dismissed.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import rx.functions.Action0

import tv.talmelix.harajuku.R

/**
 * Tells how many points a scanned code gave; dismissAction runs when the dialog goes away.
 */
class PointGetDialog : BaseDialog() {
    var dismissAction: Action0? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.point_rally_dialog_title)
            .setMessage(getString(R.string.point_get_message, arguments!!.getInt("point")))
            .setPositiveButton(R.string.dialog_ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // OK dismisses the dialog as well, so it ends up here too.
        dismissAction?.call()
    }

    companion object {
        fun newInstance(point: Int): PointGetDialog =
            PointGetDialog().apply { arguments = Bundle().apply { putInt("point", point) } }
    }
}
