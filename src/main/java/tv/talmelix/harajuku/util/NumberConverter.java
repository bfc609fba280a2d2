/*
 * Formats a count as short text with a K, M or B suffix, picking the unit from how many comma
 * groups the US-formatted number has.
 */
package tv.talmelix.harajuku.util;

import java.text.NumberFormat;
import java.util.Locale;

public class NumberConverter {
    private NumberConverter() {}

    public static String formatCompact(final long value) {
        // grouping must use "," so the split below works in every locale
        final NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        final String formatted = formatter.format(value);
        final String[] split = formatted.split(",");

        final int length = split.length;
        // Example: 999 has one group and is returned as is; 1,234 gives "1.2K", 123,456 gives
        // "123K" and 1,234,567 gives "1.2M". Digits after the first decimal are dropped, not
        // rounded.
        if (length <= 1) {
            return String.valueOf(value);
        } else if (length == 2) {
            final int firstLength = split[0].length();
            if (firstLength == 1 || firstLength == 2) {
                // For negatives the minus sign counts toward the first group's length, so -1,234
                // yields "-1.2K".
                return String.format("%s.%sK", split[0], split[1].substring(0, 1));
            } else {
                return String.format("%sK", split[0]);
            }
        } else if (length == 3) {
            final int firstLength = split[0].length();
            if (firstLength == 1 || firstLength == 2) {
                return String.format("%s.%sM", split[0], split[1].substring(0, 1));
            } else {
                return String.format("%sM", split[0]);
            }
        } else if (length == 4) {
            final int firstLength = split[0].length();
            if (firstLength == 1 || firstLength == 2) {
                return String.format("%s.%sB", split[0], split[1].substring(0, 1));
            } else {
                return String.format("%sB", split[0]);
            }
        } else {
            // Five or more groups, a trillion and up, stay in billions: 1,234,567,890,123 gives
            // "1234B".
            return String.format(Locale.getDefault(), "%dB", (value / 1000 / 1000 / 1000));
        }
    }
}
