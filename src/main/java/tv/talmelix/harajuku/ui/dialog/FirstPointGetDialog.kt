/*
 * Shows a dialog whose button closes it and then opens the language-specific shop link. Unlike the
 * daily variant, a tap outside does not close it, so the user must use its button or other
 * dismissal.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import android.view.View
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.LocaleUtil

class FirstPointGetDialog : BaseDialog() {

    companion object {
        fun newInstance(): FirstPointGetDialog = FirstPointGetDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(context, R.layout.dialog_first_point_get, null)

        val getMorePointsButton: View = view.findViewById(R.id.get_points_button)
        getMorePointsButton.setOnClickListener {
            dismiss()
            // The shop_link string resource is formatted with the language code from LocaleUtil,
            // so each locale gets its own shop URL.
            IntentUtil.openLink(activity,
                    context.getString(R.string.shop_link, LocaleUtil.getLanguageCode()))
        }

        val dialog = AlertDialog.Builder(context)
                .setView(view)
                .create()
        // Set to false so a stray tap outside the card cannot skip this dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

}
