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
    private static final java.util.regex.Pattern KEY = java.util.regex.Pattern.compile("\\{([a-z0-9_-]+)\\}");
    private final Context context;

    public IcochanModule(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String ttfFileName() {
        return "fonts/icochan.ttf";
    }

    /**
     * One icon per icon-key string resource (names starting "icon_", "ic_" or "icochan_"), each
     * given its own glyph of the font's private-use area in resource order.
     */
    @Override
    public Icon[] characters() {
        java.util.Map<String, Icon> icons = new java.util.LinkedHashMap<>();
        for (java.lang.reflect.Field field : tv.talmelix.harajuku.R.string.class.getFields()) {
            String name = field.getName();
            if (!name.startsWith("icon_") && !name.startsWith("ic_") && !name.startsWith("icochan_")) continue;
            String value;
            try {
                value = context.getString(field.getInt(null));
            } catch (Exception e) {
                continue; // not a string of this app
            }
            // A value is either a bare key or a text with keys in braces.
            java.util.regex.Matcher m = KEY.matcher(value);
            java.util.List<String> keys = new java.util.ArrayList<>();
            while (m.find()) keys.add(m.group(1));
            if (keys.isEmpty() && value.matches("[a-z0-9_-]+")) keys.add(value);
            for (String key : keys) {
                if (icons.containsKey(key)) continue;
                char glyph = (char) (0xE000 + icons.size());
                icons.put(key, new Icon() {
                    @Override
                    public String key() {
                        return key;
                    }

                    @Override
                    public char character() {
                        return glyph;
                    }
                });
            }
        }
        return icons.values().toArray(new Icon[0]);
    }

    /** Drawable of the icon whose key is held by the string resource. */
    public static IconDrawable createIcon(Context context, @StringRes int iconKey) {
        String value = context.getString(iconKey);
        java.util.regex.Matcher m = KEY.matcher(value);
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

    /** Text showing the icon, for a TextView: "{key}" turned into the icon's glyph. */
    public static CharSequence iconText(Context context, @StringRes int iconKey) {
        String value = context.getString(iconKey);
        return Iconify.compute(context, value.contains("{") ? value : "{" + value + "}");
    }

    public static CharSequence getIconText(Context context, @StringRes int iconKey) {
        return iconText(context, iconKey);
    }

    public static CharSequence getText(Context context, @StringRes int iconKey) {
        return iconText(context, iconKey);
    }
}
