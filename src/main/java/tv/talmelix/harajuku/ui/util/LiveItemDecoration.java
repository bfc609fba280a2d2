package tv.talmelix.harajuku.ui.util;

import android.content.Context;

/**
 * Horizontal row of lives, gaps between the items.
 */
public class LiveItemDecoration extends SpacingDecoration {
    public LiveItemDecoration(Context context) {
        super(context, 8f, 8f, false);
    }
}
