package tv.talmelix.harajuku.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import rx.functions.Action0;

import tv.talmelix.harajuku.R;

/**
 * A message with an OK button. The OK action runs on OK, the dismiss action whenever the dialog
 * goes away.
 */
public class AlertDialog extends BaseDialog {
    private Action0 okAction;
    private Action0 dismissAction;

    public static AlertDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        AlertDialog dialog = new AlertDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOkAction(Action0 action) {
        okAction = action;
    }

    public void setOnOkListener(Action0 action) {
        okAction = action;
    }

    public Action0 getDismissAction() {
        return dismissAction;
    }

    public void setDismissAction(Action0 action) {
        dismissAction = action;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (okAction != null) okAction.call();
                })
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissAction != null) dismissAction.call();
    }
}
