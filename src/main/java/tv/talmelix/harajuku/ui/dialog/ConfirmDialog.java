/*
 * Shows a two-button alert built from a title and message in its arguments, and reports which
 * button was pressed. The result goes to the parent fragment's onActivityResult when the dialog is
 * nested in a fragment. Otherwise it goes to the hosting activity, if that activity implements the
 * nested callback interface. Both paths carry the target request code. Button labels come from
 * optional "positive" and "negative" argument strings, with string resources as the fallback.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.util.StringUtil;

public class ConfirmDialog extends BaseDialog implements DialogInterface.OnClickListener {

  public interface OnClickListener {
    void onDialogResult(int requestCode, int resultCode);
  }

  /**
   * Set in onAttach only when the activity implements the interface; otherwise it stays null.
   */
  private OnClickListener listener;
  private DialogInterface.OnDismissListener dismissListener;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast failure is swallowed so any activity can host the dialog; without a parent fragment
    // the result is then dropped.
    try {
      listener = (OnClickListener) activity;
    } catch (ClassCastException e) {
      //do nothing
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only the positive button yields RESULT_OK; the negative button (BUTTON_NEGATIVE, -2) and any
    // other value map to RESULT_CANCELED.
    int resultCode = which == DialogInterface.BUTTON_POSITIVE ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    Fragment parentFragment = getParentFragment();
    if (parentFragment != null) {
      parentFragment.onActivityResult(getTargetRequestCode(), resultCode, null);
    } else {
      if (listener != null) {
        listener.onDialogResult(getTargetRequestCode(), resultCode);
      }
    }
  }

  /**
   * Puts only title and message in the arguments, so dialogs made here always show the default
   * R.string.y / R.string.n labels.
   */
  public static ConfirmDialog newInstance(String title, String message) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("message", message);
    ConfirmDialog dialog = new ConfirmDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String title = getArguments().getString("title");
    String message = getArguments().getString("message");
    String positive = getArguments().getString("positive");
    String negative = getArguments().getString("negative");
    final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
    b.setTitle(title);
    b.setMessage(message);
    // Falls back to the resource label whenever StringUtil.isNotEmpty rejects the custom label,
    // which includes the case where the key was never stored.
    if (StringUtil.isNotEmpty(positive)) b.setPositiveButton(positive, this);
    else b.setPositiveButton(R.string.y, this);
    if (StringUtil.isNotEmpty(negative)) b.setNegativeButton(negative, this);
    else b.setNegativeButton(R.string.n, this);
    return b.create();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dismissListener != null) dismissListener.onDismiss(dialog);
  }
}
