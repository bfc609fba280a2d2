/*
 * Reads and writes one int SharedPreferences entry, with 0 as the default unless another is given.
 */
package tv.talmelix.harajuku.data.pref;

import android.content.SharedPreferences;

/**
 * One int value in SharedPreferences under a key, with a default for when it is not set.
 */
public class IntPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key) {
        this(preferences, key, 0);
    }

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * True only while the key is stored; after delete it is false, and get falls back to the
     * default.
     */
    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(int value) {
        // apply makes the value visible to get immediately, while the disk write happens later and
        // reports no result.
        preferences.edit().putInt(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
