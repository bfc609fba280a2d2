/*
 * Builds a two-button AlertDialog from strings stored in the arguments and forwards button presses
 * and dismissal to optional Action0 callbacks. newInstance writes the four keys, and
 * onCreateDialog reads them back and registers this fragment as the listener for both buttons.
 * onClick chooses the positive or negative action, and onDismiss then runs dismissAction.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import rx.functions.Action0
import tv.talmelix.harajuku.R

class ConfirmDialogWithAction : BaseDialog(), DialogInterface.OnClickListener {

    companion object {
        /**
         * These keys are shared by newInstance and onCreateDialog, so they must match.
         */
        val titleKey = "title"
        val messageKey = "message"
        val positiveLabelKey = "positiveLabel"
        val negativeLabelKey = "negativeLabel"

        @JvmOverloads
        fun newInstance(title: String?, message: String?,
                        positiveLabel: String? = null,
                        negativeLabel: String? = null): ConfirmDialogWithAction {
            val args = Bundle()
            args.putString(titleKey, title)
            args.putString(messageKey, message)
            args.putString(positiveLabelKey, positiveLabel)
            args.putString(negativeLabelKey, negativeLabel)
            val dialog = ConfirmDialogWithAction()
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Plain fields, so they are lost if the system recreates the fragment, while the texts survive
     * in the arguments.
     */
    var positiveAction: Action0? = null
    var negativeAction: Action0? = null
    var dismissAction: Action0? = null

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any other button, such as neutral, maps to null and runs nothing.
        val actionToCall: Action0? = when (which) {
            DialogInterface.BUTTON_POSITIVE -> positiveAction
            DialogInterface.BUTTON_NEGATIVE -> negativeAction
            else -> null
        }

        actionToCall?.call()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments!!.getString(titleKey)
        val message = arguments!!.getString(messageKey)
        val positiveLabel = arguments!!.getString(positiveLabelKey)
        val negativeLabel = arguments!!.getString(negativeLabelKey)

        val alertDialogBuilder = AlertDialog.Builder(context!!)

        alertDialogBuilder
                .setTitle(title)
                .setMessage(message)

        // A null label or a blank one such as "  " falls back to R.string.dialog_ok.
        if (positiveLabel == null || positiveLabel.isBlank())
            alertDialogBuilder.setPositiveButton(R.string.dialog_ok, this)
        else
            alertDialogBuilder.setPositiveButton(positiveLabel, this)

        // The same fallback applies here, using R.string.dialog_no.
        if (negativeLabel == null || negativeLabel.isBlank())
            alertDialogBuilder.setNegativeButton(R.string.dialog_no, this)
        else
            alertDialogBuilder.setNegativeButton(negativeLabel, this)


        return alertDialogBuilder.create()
    }

    /**
     * This runs on every dismissal, so pressing a button runs its own action first and then
     * dismissAction.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.call()
    }


}
