/*
 * Caches the display's pixel size in static fields that init fills from the WindowManager. The
 * three width getters all return that one stored width, and every getter returns 0 until init
 * runs. The other methods act on a given Window: they measure the status bar in two ways, toggle
 * immersive full screen and keep the screen on.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes read once by init, plus system-UI helpers for a window.
 */
public class WindowUtil {
    private static int screenWidth;
    private static int screenHeight;

    /**
     * Call this before any getter. Nothing refreshes the values afterwards, so a later rotation
     * leaves the first reading in place.
     */
    public static void init(final Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getDisplayWidth() {
        return screenWidth;
    }

    public static int getWindowWidth() {
        return screenWidth;
    }

    /**
     * The top of the window's visible frame, which is the status bar's height.
     */
    public static int getStatusBarHeight(final Window window) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    public static int getStatusBarHeight(final Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when no such dimen exists, so the result is then 0 instead of an
        // exception.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void hideSystemUi(final Window window) {
        // With IMMERSIVE_STICKY, a swipe shows the bars briefly and they then hide again on their
        // own.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void showSystemUi(final Window window) {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag that hideSystemUi set.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Keeps the screen on while the window is shown.
     */
    public static void setWindow(final Window window) {
        if (window != null) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
