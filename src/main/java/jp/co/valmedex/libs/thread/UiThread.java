/*
 * Queues and cancels Runnables on one shared main-looper Handler, so work posted from any thread
 * runs on the UI thread.
 */
package jp.co.valmedex.libs.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts to the main thread.
 */
public class UiThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void remove(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
