package tv.talmelix.cchannelandroidcorn;

/**
 * Error log of this package, under one tag.
 */
class Log {
    private static final String TAG = "FFmpeg";

    static void error(Throwable throwable) {
        android.util.Log.e(TAG, "", throwable);
    }

    static void error(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }
}
