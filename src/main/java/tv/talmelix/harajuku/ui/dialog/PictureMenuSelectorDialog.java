/*
 * Shows a titled list of profile picture menu items and reports the chosen position back to the
 * target fragment as an activity result. Cancel only dismisses and does not call the fragment.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

import tv.talmelix.harajuku.R;

public class PictureMenuSelectorDialog extends BaseDialog
        implements DialogInterface.OnClickListener {

    public static PictureMenuSelectorDialog newInstance() {
        return new PictureMenuSelectorDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.label_change_profile_picture)
                .setItems(R.array.array_menu_my_picture, this)
                .setNegativeButton(R.string.dialog_cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent data = new Intent();
        data.putExtra("which", which);
        // The result carries the list index under "which" with RESULT_OK, so the target fragment
        // and request code must be set before showing, or there is no fragment to call here.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }
}
