/*
 * Builds intents for other apps and system screens. Every start goes through start, which does
 * nothing for a null context and swallows ActivityNotFoundException. The create methods only
 * return intents for the caller to start.
 */
package tv.talmelix.harajuku.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents that leave the app: browser, mail, store page and system settings.
 */
public class IntentUtil {
    private IntentUtil() {
    }

    public static void openUrl(final Context context, final String url) {
        // A null context or URL is a silent no-op. Otherwise the URL is parsed and the Uri
        // overload takes over.
        if (context == null || url == null) return;
        openUrl(context, Uri.parse(url));
    }

    public static void openUrl(final Context context, final Uri uri) {
        if (context == null || uri == null) return;
        start(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void openLink(final Context context, final String url) {
        openUrl(context, url);
    }

    /** Opens a web page in a custom tab. */
    public static void openWeb(final android.app.Activity activity, final String url) {
        if (url == null) return;
        // A null URL stops here; the activity is passed on without a check.
        tv.talmelix.harajuku.v3.util.IntentUtil.INSTANCE.openCustomTab(activity, url);
    }

    /** Shares the text through the app the user picks. */
    public static void shareIntent(final Context context, final String to, final String subject, final String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The recipient is added only when given, and the chooser lets the user pick the target
        // app.
        if (to != null) intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        start(context, Intent.createChooser(intent, null));
    }

    public static void sendMail(final Context context, final String to, final String subject, final String body) {
        // A null recipient gives a bare "mailto:" URI, leaving the address for the user to fill
        // in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (to == null ? "" : to)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent);
    }

    public static Intent createRateIntent() {
        // This intent is only returned. Starting it is up to the caller, and nothing here catches
        // a missing store app.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tv.talmelix.harajuku"));
    }

    public static Intent createAppSettingsIntent(final Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    public static Intent createSettingsIntent(final Context context) {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static void openNotificationSettings(final Context context) {
        // The package extra tells the settings screen which app's notifications to show.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    private static void start(final Context context, final Intent intent) {
        if (context == null) return;
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignore) {
            // Nothing on the device handles it.
        }
    }
}
