/*
 * Builds an OK-only AlertDialog from the title and message in the arguments; OK reports both to a
 * lambda listener and to the target fragment.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import tv.talmelix.harajuku.R

/**
 * A title and a message with one OK button; OK runs the listener and answers the target fragment
 * with RESULT_OK.
 */
class SingleButtonDialog : BaseDialog() {
    private var onOk: (() -> Unit)? = null

    fun setOnOkListener(listener: () -> Unit) {
        onOk = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments!!.getString("title"))
            .setMessage(arguments!!.getString("message"))
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                onOk?.invoke()
                // Runs after the lambda listener and reaches a fragment only if one was set as
                // target, using the request code given with it; no data Intent is sent.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            }
            .create()

    companion object {
        @JvmStatic
        fun newInstance(title: String?, message: String?): SingleButtonDialog = SingleButtonDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
            }
        }
    }
}
