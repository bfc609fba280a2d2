/*
 * Reads and writes one boolean SharedPreferences entry, falling back to a fixed default, false
 * unless another is given, when the key is absent.
 */
package tv.talmelix.harajuku.data.pref;

import android.content.SharedPreferences;

/**
 * One boolean value in SharedPreferences under a key, with a default for when it is not set.
 */
public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this(preferences, key, false);
    }

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Tells a stored value apart from the default: after set(false) with default false, get
     * returns false either way, but isSet is true.
     */
    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
