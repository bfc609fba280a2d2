/*
 * Builds a titled AlertDialog list from the title, items and cancelable flag stored by newInstance
 * and passes the tapped row's index to one listener. The three setters all assign the same field,
 * so whichever is called last wins.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.os.Bundle
import rx.functions.Action1

/**
 * A list of items to pick one from; the picked position goes to the listener.
 */
class ListDialog : BaseDialog() {
    private var listener: Action1<Int>? = null

    fun setOnItemSelectedListener(listener: Action1<Int>) {
        this.listener = listener
    }

    fun setOnItemSelected(listener: Action1<Int>) {
        this.listener = listener
    }

    fun setOnItemClickListener(listener: Action1<Int>) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Read from the arguments each time the dialog is built; false keeps the dialog open on
        // back and outside taps, so a row must be picked.
        isCancelable = args.getBoolean("cancelable")
        return androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setItems(args.getStringArray("items")) { _, which -> listener?.call(which) }
                .create()
    }

    companion object {
        @JvmOverloads
        fun newInstance(title: String?, items: Array<String>, cancelable: Boolean = true): ListDialog {
            return ListDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putStringArray("items", items)
                    putBoolean("cancelable", cancelable)
                }
            }
        }
    }
}
