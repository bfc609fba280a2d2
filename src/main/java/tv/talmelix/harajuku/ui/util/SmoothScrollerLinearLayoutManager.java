/*
 * A linear layout manager whose smoothScrollToPosition can be turned off, falling back to an
 * instant scrollToPosition jump. When on, it runs a LinearSmoothScroller that stops with the
 * target item aligned to the list's start edge, in either orientation, and moves at a fixed,
 * slower speed.
 */
package tv.talmelix.harajuku.ui.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smoothScrollToPosition scrolls slowly and snaps the target to the start.
 */
public class SmoothScrollerLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollerLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothScrollerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Smooth scrolling is on by default. It is read on each smoothScrollToPosition call, so a
     * change applies to the next scroll.
     */
    private boolean smoothScrollEnabled = true;

    public void setSmoothScrollEnabled(boolean enabled) {
        smoothScrollEnabled = enabled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (!smoothScrollEnabled) {
            scrollToPosition(position);
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target's start edge with the list's start, whether the
                // target lies before or after the visible items.
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 100 ms per inch. Example: at 480 dpi each pixel takes about 0.21 ms, so a 1000
                // px scroll takes about 208 ms.
                return 100f / displayMetrics.densityDpi;
            }
        };
        // The scroller needs its target set before startSmoothScroll hands it to the RecyclerView.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
