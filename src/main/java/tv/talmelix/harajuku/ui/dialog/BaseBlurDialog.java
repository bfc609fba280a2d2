package tv.talmelix.harajuku.ui.dialog;

import android.app.Dialog;
import android.view.WindowManager;

import javax.inject.Inject;

import tv.talmelix.harajuku.util.Firebase;

/**
 * A dialog over a dimmed screen; subclasses that keep the screen clear turn the dimming off.
 */
public abstract class BaseBlurDialog extends BaseDialog {
    @Inject protected Firebase firebase;

    public Firebase getFirebase() {
        return firebase;
    }

    protected boolean isBlurEnabled() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            if (isBlurEnabled()) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().setDimAmount(0.7f);
            } else {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }
}
