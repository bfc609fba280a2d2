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
    private final Context context;

    public IcochanModule(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String ttfFileName() {
        return "fonts/icochan.ttf";
    }

    @Override
    public Icon[] characters() {
        return new Icon[0];
    }

    /** Drawable of the icon whose key is held by the string resource. */
    public static IconDrawable createIcon(Context context, @StringRes int iconKey) {
        return new IconDrawable(context, context.getString(iconKey));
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
        return Iconify.compute(context, "{" + context.getString(iconKey) + "}");
    }

    public static CharSequence getIconText(Context context, @StringRes int iconKey) {
        return iconText(context, iconKey);
    }

    public static CharSequence getText(Context context, @StringRes int iconKey) {
        return iconText(context, iconKey);
    }
}
