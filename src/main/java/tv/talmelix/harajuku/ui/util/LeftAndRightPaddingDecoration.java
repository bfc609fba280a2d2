package tv.talmelix.harajuku.ui.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Same padding, in px, on the left and right of every item.
 */
public class LeftAndRightPaddingDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public LeftAndRightPaddingDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = padding;
        outRect.right = padding;
    }
}
