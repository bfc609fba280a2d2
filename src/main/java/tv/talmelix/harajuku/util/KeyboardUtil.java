/*
 * Shows and hides the soft keyboard through the InputMethodManager, clears focus from a search
 * view and makes the window resize for the keyboard. Each entry point returns without effect when
 * given a null activity, view, context or search view. showKeyboard checks only its context, so
 * its view must be non-null.
 */
package tv.talmelix.harajuku.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import com.annimon.stream.Optional;

public class KeyboardUtil {
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        // Hiding needs a window token, which here comes from the focused view; with nothing
        // focused, the call is skipped.
        if (activity.getCurrentFocus() != null) {
            getInputMethodManager(activity).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** Hides the keyboard from the given view's window; a null view does nothing. */
    public static void hideKeyboard(View view) {
        if (view == null) return;
        getInputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(final Context context, final View view) {
        if (context == null) return;
        // Focus is requested first so the view can receive input; SHOW_IMPLICIT asks for the
        // keyboard without forcing it.
        view.requestFocus();
        getInputMethodManager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void clearSearchFocus(final SearchView searchView) {
        Optional.ofNullable(searchView).ifPresent(SearchView::clearFocus);
    }

    private static InputMethodManager getInputMethodManager(final Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** The window resizes for the keyboard, so the content above it stays visible. */
    public static void adjustSoftInput(final Activity activity) {
        if (activity == null) return;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
