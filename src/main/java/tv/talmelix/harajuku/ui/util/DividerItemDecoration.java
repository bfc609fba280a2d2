/*
 * Reserves space under every row except the one at the adapter's last position, and paints the
 * theme's android:listDivider drawable into that space. getItemOffsets makes the gap and onDraw
 * fills it. Both skip the same last position, so the final row gets neither. The gap height is
 * fixed at construction: the explicit height if given, otherwise the drawable's own height.
 */
package tv.talmelix.harajuku.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the theme's list divider (or a gap of the given height) below every row but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int height;

    public DividerItemDecoration(Context context) {
        // -1 means "use the divider drawable's intrinsic height".
        this(context, -1);
    }

    public DividerItemDecoration(Context context, int height) {
        // Reads listDivider from the context's theme. The TypedArray is recycled as soon as the
        // drawable is taken.
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = array.getDrawable(0);
        array.recycle();
        // Example: a height of 16 wins over a 2 px drawable. With -1 and no drawable in the theme
        // the gap is 0, so no space is reserved and onDraw returns early.
        this.height = height >= 0 ? height : (divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || height == 0) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;
            // The line starts below the child's bottom margin, at the top of the gap reserved by
            // getItemOffsets.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            // Draws the drawable's own height, at least 1 px, capped at the gap. Example: a 16 px
            // gap with a 2 px drawable gives a 2 px line at the top of the gap. A 1 px gap gives a
            // 1 px line.
            divider.setBounds(left, top, right, top + Math.min(height, Math.max(divider.getIntrinsicHeight(), 1)));
            divider.draw(c);
        }
    }
}
