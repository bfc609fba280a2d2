package tv.talmelix.harajuku.util;

import android.util.Log;

import timber.log.Timber;

/**
 * Release logging tree: verbose and debug lines are dropped, the rest go to the system log.
 */
public class CrashReportingTree extends Timber.Tree {
    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.INFO;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag == null ? "TalmeLix" : tag, message);
    }
}
