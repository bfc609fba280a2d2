package tv.talmelix.harajuku.ui.util;

import android.content.Context;

/**
 * Clip grid, gaps between the columns and rows of clips.
 */
public class ClipItemDecoration extends SpacingDecoration {
    public ClipItemDecoration(Context context) {
        super(context, 4f, 4f, false);
    }
}
