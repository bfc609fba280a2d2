/*
 * Detects the end of scrolling by polling. Each scroll change records the new Y position and
 * schedules a check 100 ms later, and the check fires the listener only when two readings a delay
 * apart match.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports when scrolling has come to rest.
 */
public class CustomScrollView extends ScrollView {
    private static final int CHECK_DELAY_MS = 100;
    private OnScrollStopListener onScrollStopListener;
    private int lastScrollY;
    private final Runnable checkStopped = new Runnable() {
        @Override
        public void run() {
            // Matching positions count as stopped; otherwise the newer position is stored and the
            // check schedules itself again.
            if (getScrollY() == lastScrollY) {
                if (onScrollStopListener != null) onScrollStopListener.onScrollStop();
            } else {
                lastScrollY = getScrollY();
                postDelayed(this, CHECK_DELAY_MS);
            }
        }
    };

    public interface OnScrollStopListener {
        void onScrollStop();
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStopListener(OnScrollStopListener listener) {
        onScrollStopListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll change cancels the pending check, so the listener cannot fire while
        // scrolling goes on. For example, with changes every 16 ms it fires about 100 ms after the
        // last change.
        removeCallbacks(checkStopped);
        lastScrollY = t;
        postDelayed(checkStopped, CHECK_DELAY_MS);
    }
}
