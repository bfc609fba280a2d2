package tv.talmelix.harajuku.ui.util;

import android.content.Context;

/**
 * Horizontal row of comment templates, gaps between the items.
 */
public class TemplateCommentItemDecoration extends SpacingDecoration {
    public TemplateCommentItemDecoration(Context context) {
        super(context, 6f, 6f, false);
    }
}
