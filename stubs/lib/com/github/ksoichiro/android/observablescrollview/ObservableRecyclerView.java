// Stand-in for ObservableRecyclerView (android-observablescrollview) on AndroidX (the served AAR
// extends the old support-library RecyclerView): a RecyclerView that reports its vertical scroll
// offset and the finger going down and up to ObservableScrollViewCallbacks.
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, scroll position and scroll state are not saved in the view's instance state.
 */
public class ObservableRecyclerView extends RecyclerView {
    private ObservableScrollViewCallbacks callbacks;
    private int prevScrollY;
    private boolean firstScroll;
    private boolean dragging;
    private ScrollState scrollState = ScrollState.STOP;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        callbacks = listener;
    }

    /** Touches are not handed over to this parent. */
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (callbacks == null) return;
        // The library estimates this from cached child heights and positions; this stub asks
        // RecyclerView's offset, which depends on the layout manager.
        int scrollY = computeVerticalScrollOffset();
        callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        firstScroll = false;
        scrollState = scrollY > prevScrollY ? ScrollState.UP : scrollY < prevScrollY ? ScrollState.DOWN : ScrollState.STOP;
        prevScrollY = scrollY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (callbacks != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = dragging = true;
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (callbacks != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            callbacks.onUpOrCancelMotionEvent(scrollState);
        }
        return super.onTouchEvent(e);
    }
}
