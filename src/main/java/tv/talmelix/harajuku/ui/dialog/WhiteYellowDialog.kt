/*
 * Builds an AlertDialog from a custom data-bound view that shows a title and message from the
 * arguments. Its button dismisses the dialog, and touching outside cancels it. Every dismissal, by
 * either route, runs the optional dismissAction.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import rx.functions.Action0
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.ViewWhiteYellowDialogBinding

class WhiteYellowDialog : BaseDialog() {
  private lateinit var binding: ViewWhiteYellowDialogBinding

  /**
   * It is not put in the arguments, so it is lost if the dialog is recreated.
   */
  private var dismissAction: Action0? = null

  companion object {
    fun newInstance(title: String, message: String): WhiteYellowDialog {
      val dialog = WhiteYellowDialog()
      dialog.arguments = Bundle().apply {
        putString("title", title)
        putString("message", message)
      }
      return dialog
    }
  }

  fun setDismissAction(action: Action0) {
    this.dismissAction = action
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The view is inflated with no parent and then bound, so the binding holds its child views
    // before the AlertDialog takes it.
    val layoutInflater = View.inflate(context, R.layout.view_white_yellow_dialog, null)
    binding = DataBindingUtil.bind<ViewWhiteYellowDialogBinding>(layoutInflater)!!
    // A missing title or message falls back to empty text.
    binding.title.setText(arguments!!.getString("title", ""))
    binding.message.setText(arguments!!.getString("message", ""))
    binding.button.setOnClickListener { dismiss() }
    return AlertDialog.Builder(context)
      .setView(layoutInflater)
      .create()
      .apply { setCanceledOnTouchOutside(true) }
  }

  /**
   * In a DialogFragment, a cancel from touching outside or pressing back also ends here, so the
   * action runs for every way the dialog closes.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismissAction?.call()
  }
}
