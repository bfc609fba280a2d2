package tv.talmelix.harajuku.ui.util;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener that keeps the user's touches from scrolling a list the app scrolls itself.
 * reset() turns the blocking back on.
 */
public class RecyclerScrollController implements RecyclerView.OnItemTouchListener {
    private boolean blocking = true;

    public void reset() {
        blocking = true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return blocking;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
