/*
 * Splits fixed dp gaps among items according to the layout manager. Grid and staggered-grid cells
 * share the horizontal gap across their columns and get the vertical gap below. A horizontal
 * linear list gets a leading gap before its first item and a gap after every item. Any other list
 * gets the vertical gap below each item. Sizes are converted to pixels once, at construction.
 */
package tv.talmelix.harajuku.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between rows and columns of a list or grid, in dp.
 */
class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final boolean skipFirst;

    SpacingDecoration(Context context, float horizontalDp, float verticalDp, boolean skipFirst) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to whole pixels. Example: 8 dp at density 2.625 becomes 21 px.
        this.horizontal = Math.round(horizontalDp * density);
        this.vertical = Math.round(verticalDp * density);
        this.skipFirst = skipFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound report NO_POSITION and get no offsets. With
        // skipFirst, position 0 also gets none.
        if (position == RecyclerView.NO_POSITION || (skipFirst && position == 0)) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = 1;
        int column = 0;
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // Full-span items in a staggered grid get no offsets at all.
            if (lp.isFullSpan()) return;
            spans = ((StaggeredGridLayoutManager) lm).getSpanCount();
            column = lp.getSpanIndex();
        } else if (lm instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spans = ((GridLayoutManager) lm).getSpanCount();
            column = lp.getSpanIndex();
        }
        if (spans > 1) {
            // Each cell takes a slice of the gap so every column ends up the same width. Example:
            // a 21 px gap over 3 spans gives column 0 left 0 and right 14, column 1 left 7 and
            // right 7, and column 2 left 14 and right 0. Adjacent cells therefore always add up to
            // 21 px.
            outRect.left = horizontal * column / spans;
            outRect.right = horizontal - horizontal * (column + 1) / spans;
            outRect.bottom = vertical;
        } else if (lm instanceof androidx.recyclerview.widget.LinearLayoutManager
                && ((androidx.recyclerview.widget.LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            // Only the first item gets the leading gap, so every gap between items is a single
            // horizontal width. A one-span GridLayoutManager also lands in this branch or the
            // next, because it is a LinearLayoutManager.
            outRect.left = position == 0 ? horizontal : 0;
            outRect.right = horizontal;
        } else {
            // Covers vertical linear lists and any layout manager not matched above.
            outRect.bottom = vertical;
        }
    }
}
