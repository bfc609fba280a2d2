package tv.talmelix.harajuku.util;

import android.util.Patterns;

/**
 * Input checks of the edit screens.
 */
public class ValidationUtil {
    private ValidationUtil() {
    }

    /**
     * True when the text holds characters outside the Basic Multilingual Plane, such as emoji.
     */
    public static boolean containsInvalidCharacters(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isSurrogate(text.charAt(i))) return true;
        }
        return false;
    }

    public static boolean isInvalid(String text) {
        return containsInvalidCharacters(text);
    }

    /** An empty value counts as valid, since the fields are optional. */
    public static boolean isValidUrl(String url) {
        return StringUtil.isEmpty(url) || Patterns.WEB_URL.matcher(url).matches();
    }

    /** An empty value counts as valid, since the fields are optional. */
    public static boolean isValidTel(String tel) {
        return StringUtil.isEmpty(tel) || Patterns.PHONE.matcher(tel).matches();
    }
}
