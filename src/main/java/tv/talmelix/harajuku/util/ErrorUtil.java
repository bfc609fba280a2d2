/*
 * Swallows errors: both methods take a Throwable and neither logs nor rethrows it.
 */
package tv.talmelix.harajuku.util;

public class ErrorUtil {
    public static void logError(Throwable throwable) {
        // errors are intentionally ignored
    }

    public static void handle(Throwable throwable) {
        logError(throwable);
    }
}
