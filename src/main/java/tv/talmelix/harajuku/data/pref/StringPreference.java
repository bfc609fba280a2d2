/*
 * Reads and writes one String SharedPreferences entry; without an explicit default, an absent key
 * reads as null.
 */
package tv.talmelix.harajuku.data.pref;

import android.content.SharedPreferences;

/**
 * One String value in SharedPreferences under a key, with a default for when it is not set.
 */
public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        this(preferences, key, null);
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        // Returns the default when the key is absent, which is null with the two-argument
        // constructor, so callers must handle null.
        return preferences.getString(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(String value) {
        // Passing null to putString removes the key, the same as delete. The change reaches disk
        // asynchronously through apply.
        preferences.edit().putString(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
