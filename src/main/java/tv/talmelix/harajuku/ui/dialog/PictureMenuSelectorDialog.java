package tv.talmelix.harajuku.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

public class PictureMenuSelectorDialog extends BaseDialog
        implements DialogInterface.OnClickListener {

    public static PictureMenuSelectorDialog newInstance() {
        PictureMenuSelectorDialog fragment = new PictureMenuSelectorDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .a(2131230843)
                .c(2131492867, this)
                .b(2131230836, null)
                .b();
    }

    /**
     * Sends the chosen item's index as "which", with RESULT_OK and the stored request code. A
     * target fragment must be set before the dialog is shown.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent data = new Intent();
        data.putExtra("which", which);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }
}
