package tv.talmelix.harajuku.ui.util;

import android.content.Context;

/**
 * Horizontal row of shop items, gaps between the items.
 */
public class LiveEcItemDecoration extends SpacingDecoration {
    public LiveEcItemDecoration(Context context) {
        super(context, 8f, 8f, false);
    }
}
