package tv.talmelix.harajuku.ui.util;

import android.content.Context;

/**
 * Live comments, gap below every comment.
 */
public class LiveCommentItemDecoration extends SpacingDecoration {
    public LiveCommentItemDecoration(Context context) {
        super(context, 0f, 4f, false);
    }
}
