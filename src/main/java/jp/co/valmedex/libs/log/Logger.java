package jp.co.valmedex.libs.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Debug log of the SDK; writes only in a debuggable app, once init has run.
 */
public class Logger {
    private static boolean enabled;

    public static void init(Context context) {
        enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String message) {
        if (enabled) Log.d("Lodeo", message);
    }
}
