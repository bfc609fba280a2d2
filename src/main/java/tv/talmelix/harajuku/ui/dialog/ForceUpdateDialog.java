/*
 * Shows an alert that can't be cancelled and asks the user to update. Its positive button opens
 * the app's store page, and its negative button finishes the hosting activity.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.util.AppUtil;

public class ForceUpdateDialog extends BaseDialog {
  public static ForceUpdateDialog newInstance() {
    return new ForceUpdateDialog();
  }

  private void openStore(DialogInterface dialogInterface, int i) {
    // The store URL is built from the running package name, so it targets this app's own listing.
    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtil.buildPlayStoreUrl(getActivity().getPackageName())));
    startActivity(playStoreIntent);
  }

  private void closeActivity(DialogInterface dialogInterface, int i) {
    getActivity().finish();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
    dialog.setMessage(R.string.dialog_force_update);
    dialog.setNegativeButton(R.string.now_through, this::closeActivity);
    dialog.setPositiveButton(R.string.update, this::openStore);
    // With cancelable off, back press and outside touches don't dismiss the dialog, so the user
    // must pick one of the two buttons.
    setCancelable(false);
    return dialog.create();
  }
}
