/*
 * Reads the current language code and the saved language preference, and applies a locale through
 * a Configuration. setConfigLocale only changes the Configuration object; the app resources change
 * when that object is passed to applyConfiguration.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

import tv.talmelix.harajuku.data.pref.StringPreference;

public class LocaleUtil {
    public static String getLanguageCode() {
        String language = Locale.getDefault().getLanguage();
        if (language.equals("in")) {
            // Java reports Indonesian with the legacy code "in"
            language = "id";
        }
        return language;
    }

    public static String getSavedLanguage(final Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the "lang" key from the default shared preferences; what an unset key returns is
        // up to StringPreference.
        return new StringPreference(preferences, "lang").get();
    }

    public static void applyConfiguration(final Context context, final Configuration configuration) {
        final Resources res = context.getResources();
        // Null display metrics keep the current ones, so only the configuration changes.
        res.updateConfiguration(configuration, null);
    }

    public static void setConfigLocale(final Configuration configuration, final Locale locale) {
        // API 17 and above use setLocale; older versions assign the public field directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
    }
}
