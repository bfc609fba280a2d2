/*
 * Starts Repro recording when the app-wide flag allows it, then posts the user's language as a
 * Repro profile value once, guarded by a stored flag, preferring a saved language over the device
 * locale.
 */
package tv.talmelix.harajuku.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import io.repro.android.Repro;

import tv.talmelix.harajuku.TalmeLixApp;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;

public class ReproUtil {
    public static void setup(Application app) {
        if (TalmeLixApp.reproEnabled) {
            Repro.disableInAppMessageOnActive();
            Repro.setup(app,app.getString(R.string.repro_app_key));
            Repro.track("Android");
            Repro.setLogLevel(Log.INFO);
            Repro.startRecording();
        }

        // Language profile
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // The flag defaults to false, so the language is posted on first run; setting it true
        // afterwards stops repeats, even when the Repro setup above was skipped.
        BooleanPreference isPostedLanguagePref = new BooleanPreference(preferences, "isPostedLanguagePref", false);
        StringPreference langPref = new StringPreference(preferences, "lang");
        if(!isPostedLanguagePref.get()) {
            String lang = langPref.get();
            // A saved non-empty lang preference takes priority over the device language code.
            if(StringUtil.isNotEmpty(lang)) {
                setLanguageProfile(lang);
            }else{
                setLanguageProfile(LocaleUtil.getLanguageCode());
            }
            isPostedLanguagePref.set(true);
        }
    }

    public static void setLanguageProfile(String lang) {
        setUserProfile("Language", lang);
    }

    public static void setUserProfile(String key, String value) {
        Repro.setStringUserProfile(key, value);
    }
}
