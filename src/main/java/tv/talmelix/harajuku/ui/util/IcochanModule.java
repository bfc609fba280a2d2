package tv.talmelix.harajuku.ui.util;

import android.content.Context;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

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
}
