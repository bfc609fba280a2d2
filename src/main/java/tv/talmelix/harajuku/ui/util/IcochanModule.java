/*
 * Registers the app's icon font with Iconify and turns string resources into icon drawables or
 * icon text. ttfFileName names the font asset, and characters() builds one Icon per row of GLYPHS,
 * pairing a key with its character. IconDrawable and Iconify look icons up by these keys. The
 * static helpers read a string resource, take the key out of it, and pass it to IconDrawable or
 * Iconify.compute. The remaining statics are aliases that delegate to createIcon or iconText.
 */
package tv.talmelix.harajuku.ui.util;

import android.content.Context;

import androidx.annotation.StringRes;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.IconFontDescriptor;
import com.joanzapata.iconify.Iconify;

/**
 * Iconify module for the app's icon font, kept in assets.
 */
public class IcochanModule implements IconFontDescriptor {
    /**
     * Finds the first "{key}" anywhere in a text. Group 1 holds the key without its braces.
     */
    private static final java.util.regex.Pattern KEY = java.util.regex.Pattern.compile("\\{([a-z0-9_-]+)\\}");
    /**
     * Matches a whole text made only of a bare key: lowercase letters, digits, underscores and
     * hyphens.
     */
    private static final java.util.regex.Pattern KEY_ONLY = java.util.regex.Pattern.compile("[a-z0-9_-]+");

    public IcochanModule(Context context) {
    }

    @Override
    public String ttfFileName() {
        // The path is relative to the app's assets folder.
        return "fonts/icochan.ttf";
    }

    /**
     * Icon keys that the code, layouts and string resources use, each with its glyph of the icon
     * font (a copy of Font Awesome 4.7).
     */
    private static final String[][] GLYPHS = {
            {"close", "\uf00d"}, {"check", "\uf00c"}, {"plus", "\uf067"}, {"back", "\uf053"},
            {"ico-follow", "\uf234"}, {"ico-follow-dagarum", "\uf058"}, {"ico-cross-dagarum", "\uf057"},
            {"ico-pause-dagarum", "\uf28b"}, {"ico-play-dagarum", "\uf144"}, {"ico-pause", "\uf04c"},
            {"ico-play", "\uf04b"}, {"ico-plus", "\uf067"}, {"ico-stop", "\uf04d"},
            {"icon-home", "\uf015"}, {"icon-people", "\uf007"}, {"icon-analysis", "\uf080"},
            {"icon-info", "\uf0f3"}, {"icon-app-info", "\uf10b"}, {"icon-reward", "\uf06b"},
            {"icon-clip-history", "\uf1da"}, {"icon-post", "\uf03d"},
            {"ic_coupon", "\uf145"}, {"ic_shopcart", "\uf07a"}, {"ic_action_check", "\uf00c"},
            {"ic_angle_thin_right", "\uf105"}, {"ic_like", "\uf004"}, {"ic_gift", "\uf06b"}, {"ic_mylist", "\uf02e"},
            {"ic_mail", "\uf0e0"}, {"ic_instagram", "\uf16d"}, {"ic_twitter", "\uf099"}, {"ic_youtube", "\uf167"},
            {"ic_facebook", "\uf09a"}, {"ic_link", "\uf0c1"}, {"ic_alert", "\uf06a"},
            {"ic_comment", "\uf075"}, {"ic_play", "\uf04b"},
    };

    @Override
    public Icon[] characters() {
        // One Icon per GLYPHS row, in the table's order.
        Icon[] icons = new Icon[GLYPHS.length];
        for (int i = 0; i < GLYPHS.length; i++) {
            final String key = GLYPHS[i][0];
            // Only the first character of each glyph string is used.
            final char glyph = GLYPHS[i][1].charAt(0);
            icons[i] = new Icon() {
                @Override
                public String key() {
                    return key;
                }

                @Override
                public char character() {
                    return glyph;
                }
            };
        }
        return icons;
    }

    /** Drawable of the icon whose key is held by the string resource. */
    public static IconDrawable createIcon(Context context, @StringRes int iconKey) {
        String value = context.getString(iconKey);
        java.util.regex.Matcher m = KEY.matcher(value);
        // Example: "{ic_like} 12" yields the key "ic_like". A resource holding just "ic_like",
        // with no braces, is passed through whole as the key.
        return new IconDrawable(context, m.find() ? m.group(1) : value);
    }

    public static IconDrawable iconDrawable(Context context, @StringRes int iconKey) {
        return createIcon(context, iconKey);
    }

    public static IconDrawable getIcon(Context context, @StringRes int iconKey) {
        return createIcon(context, iconKey);
    }

    public static IconDrawable drawable(Context context, @StringRes int iconKey) {
        return createIcon(context, iconKey);
    }

    /** Text showing the icon, for a TextView: "{key}" turned into the icon's glyph; other text as it is. */
    public static CharSequence iconText(Context context, @StringRes int iconKey) {
        String value = context.getString(iconKey);
        // A bare key is wrapped as "{key}" so Iconify replaces it. Example: "ic_like" becomes
        // "{ic_like}". Text that already contains "{", or that is not a bare key (such as
        // "Like!"), goes through unchanged. Any plain lowercase word is also wrapped, and so is
        // treated as a key.
        return Iconify.compute(context, value.contains("{") || !KEY_ONLY.matcher(value).matches() ? value : "{" + value + "}");
    }

    public static CharSequence getIconText(Context context, @StringRes int iconKey) {
        return iconText(context, iconKey);
    }

    public static CharSequence getText(Context context, @StringRes int iconKey) {
        return iconText(context, iconKey);
    }
}
