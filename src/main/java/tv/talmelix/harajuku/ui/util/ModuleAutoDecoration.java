package tv.talmelix.harajuku.ui.util;

import android.content.Context;

/**
 * Module list, gap between modules.
 */
public class ModuleAutoDecoration extends SpacingDecoration {
    public ModuleAutoDecoration(Context context) {
        super(context, 8f, 8f, false);
    }
}
