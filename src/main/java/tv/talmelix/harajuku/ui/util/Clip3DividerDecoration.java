package tv.talmelix.harajuku.ui.util;

import android.content.Context;

/**
 * Three-column clip grid, thin gaps between cells.
 */
public class Clip3DividerDecoration extends SpacingDecoration {
    public Clip3DividerDecoration(Context context) {
        super(context, 1f, 1f, false);
    }
}
