package tv.talmelix.harajuku.util;

public class StringUtil {

    /**
     * 文字列から改行を取り除いて返す。
     *
     * @param text 文字列
     * @return 改行を取り除いた文字列。null または空文字の場合は空文字
     */
    public static String removeNewlines(final String text) {
        // Only "\n" is removed and "\r" stays, so "a\r\nb" becomes "a\rb".
        return isNotEmpty(text) ? text.replaceAll("\n", "") : "";
    }

    /**
     * null or 空文字かを判定する。
     *
     * @param cs 文字列
     * @return null or 空文字の場合true
     */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * null や空文字でないかを判定する。
     *
     * @param cs 文字列
     * @return null や空文字でない場合true
     */
    public static boolean isNotEmpty(final CharSequence cs) {
        return !isEmpty(cs);
    }

    /**
     * True for null, for empty, or when every char passes Character.isWhitespace. A no-break space
     * is not whitespace there, so it counts as content.
     */
    public static boolean isBlank(final CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(final CharSequence cs) {
        return !isBlank(cs);
    }


    /** True for a non-empty run of digits only. */
    public static boolean isNumeric(final CharSequence cs) {
        if (isEmpty(cs)) return false;
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isDigit(cs.charAt(i))) return false;
        }
        return true;
    }
}
