/*
 * Collects a message, an optional action and a duration through chained setters, then show()
 * builds a Material Snackbar on the stored view and recolours it by type. Each setter returns the
 * same builder, so calls chain and the last value set wins. Nothing is built until show().
 * Resource ids are resolved through the view's context when they are set. With a null view, the
 * message stays empty, the action text stays null, and show() returns without showing anything.
 */
package tv.talmelix.harajuku.ui.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import tv.talmelix.harajuku.R;

/**
 * Builds the app's snackbars in two styles: ALERT (white on dark red) and NOTIFICATION (dark grey
 * on yellow). Without a view to show on, nothing is shown.
 */
public class CustomSnackbarManager {
    public enum Type { ALERT, NOTIFICATION }

    private final View view;
    private final Type type;
    /**
     * Starts empty so that show() has text even when no message setter runs.
     */
    private CharSequence message = "";
    private CharSequence actionText;
    private View.OnClickListener action;
    /**
     * Defaults to LENGTH_LONG. setDuration accepts any value that Snackbar.make takes, including a
     * custom length in milliseconds.
     */
    private int duration = Snackbar.LENGTH_LONG;

    private CustomSnackbarManager(View view, Type type) {
        this.view = view;
        this.type = type;
    }

    public static CustomSnackbarManager make(View view, Type type) {
        return new CustomSnackbarManager(view, type);
    }

    public static CustomSnackbarManager make(Activity activity, Type type) {
        // The activity's content frame is the anchor. A null activity gives a null view, which
        // turns show() into a no-op.
        return new CustomSnackbarManager(activity == null ? null : activity.findViewById(android.R.id.content), type);
    }

    public CustomSnackbarManager setMessage(int resId) {
        // The string is resolved now, not in show(). Without a view the message becomes empty
        // instead of reaching getContext() on null.
        return setMessage(view == null ? "" : view.getContext().getString(resId));
    }

    public CustomSnackbarManager setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public CustomSnackbarManager setText(int resId) {
        return setMessage(resId);
    }

    public CustomSnackbarManager setText(CharSequence text) {
        return setMessage(text);
    }

    public CustomSnackbarManager setActionText(int resId) {
        // Left null when there is no view, the same as when no action text is given.
        actionText = view == null ? null : view.getContext().getString(resId);
        return this;
    }

    public CustomSnackbarManager setAction(View.OnClickListener action) {
        this.action = action;
        return this;
    }

    public CustomSnackbarManager setActionListener(View.OnClickListener action) {
        return setAction(action);
    }

    public CustomSnackbarManager setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        if (view == null) return;
        // setMessage(CharSequence) accepts null, so a null message is swapped for an empty one
        // here.
        Snackbar snackbar = Snackbar.make(view, message == null ? "" : message, duration);
        boolean alert = type == Type.ALERT;
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(),
                alert ? R.color.dark_red : R.color.yellow));
        // snackbar_text is the Material layout's message view. The null check skips recolouring if
        // it is not found.
        TextView text = snackbar.getView().findViewById(R.id.snackbar_text);
        int textColor = ContextCompat.getColor(view.getContext(), alert ? R.color.white : R.color.dark_grey);
        if (text != null) text.setTextColor(textColor);
        // Either part alone is enough to add an action. Missing text becomes empty, and the button
        // gets the same colour as the message text.
        if (actionText != null || action != null) {
            snackbar.setAction(actionText == null ? "" : actionText, action);
            snackbar.setActionTextColor(textColor);
        }
        snackbar.show();
    }
}
