/*
 * Never intercepts and never handles touches itself. Dragging therefore does not scroll the list,
 * while child rows still get their own touches. Code can still scroll it.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List that ignores the user's touches; the app scrolls it.
 */
public class UnableTouchRecyclerView extends RecyclerView {

    public UnableTouchRecyclerView(Context context) {
        super(context);
    }

    public UnableTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false lets an unhandled touch pass to views behind the list.
        return false;
    }
}
