package com.dorvatix.sdklib.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Reads enum constants from JSON strings, case-insensitively ("auto_replay" gives AUTO_REPLAY).
 */
public class JSONUtil {
    /** The key is required; a missing key or an unknown name throws JSONException. */
    public static <E extends Enum<E>> E getEnum(Class<E> type, JSONObject object, String key) throws JSONException {
        String name = object.getString(key);
        try {
            return Enum.valueOf(type, name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            throw new JSONException("Unknown " + key + ": " + name);
        }
    }

    /** Null when the key is missing or names no constant. */
    public static <E extends Enum<E>> E optEnum(Class<E> type, JSONObject object, String key) {
        try {
            return object.has(key) ? getEnum(type, object, key) : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
