/*
 * Caches the display density and a 3:4 content area sized from the default display. init must run
 * before dpToPx, because density stays 0 and every conversion returns 0 until then.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class SizeUtil {

    public static float contentWidth;
    public static float contentHeight;
    private static float density;

    public static int dpToPx(final float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.625 gives 26.25 +
        // 0.5, which casts to 26.
        return (int) (dp * density + 0.5f);
    }

    private static Display getDisplay(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay();
    }

    public static void init(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        density = metrics.density;
        computeContentSize(context);
    }

    private static void computeContentSize(final Context context) {
        Display display = getDisplay(context);
        Point size = new Point();
        display.getSize(size);
        contentWidth = size.x - dpToPx(context, 30);
        // Height is width times 4/3: a 1080 px display at density 3 loses 90 px of margin, giving
        // width 990 and height 1320.
        contentHeight = contentWidth / 3 * 4;
    }

    /**
     * Ignores context and computes the same value as the one-argument overload.
     */
    public static int dpToPx(final Context context, final float dp) {
        return (int) (dp * density + 0.5f);
    }

}
