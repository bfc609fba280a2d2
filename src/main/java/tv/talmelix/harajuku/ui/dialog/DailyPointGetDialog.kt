/*
 * Shows a dialog built from a custom layout whose single button closes it and then opens the shop
 * link for the current language; a tap outside also closes it.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import android.view.View
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.LocaleUtil

class DailyPointGetDialog : BaseDialog() {

    companion object {
        fun newInstance(): DailyPointGetDialog = DailyPointGetDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(context, R.layout.dialog_daily_point_get, null)
        val getMorePointsButton: View = view.findViewById(R.id.get_points_button)
        // dismiss() runs before openLink, so the dialog is already closing when the shop page
        // opens and is not left behind it.
        getMorePointsButton.setOnClickListener {
            dismiss()
            IntentUtil.openLink(activity,
                    context.getString(R.string.shop_link, LocaleUtil.getLanguageCode()))
        }
        val dialog = AlertDialog.Builder(context)
                .setView(view)
                .create()
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

}
