/*
 * Adds an 8 dp gap above the row at adapter position 0 and leaves every other row's offsets
 * untouched.
 */
package tv.talmelix.harajuku.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap above the first row only.
 */
public class FirstDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int height;

    public FirstDividerItemDecoration(Context context) {
        // Converts 8 dp to pixels once, rounded. At density 2.0 this is 16 px.
        height = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = height;
    }
}
