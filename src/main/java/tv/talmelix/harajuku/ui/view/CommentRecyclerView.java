/*
 * A RecyclerView that passes every touch event to a GestureDetector before normal dispatch. A
 * single tap on the list runs an optional action while scrolling and item clicks keep working.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action0;

/**
 * List of live comments.
 */
public class CommentRecyclerView extends RecyclerView {

    public CommentRecyclerView(Context context) {
        super(context);
    }

    public CommentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Action0 onSingleTapAction;
    /**
     * Field initialisers run after the super constructor, so getContext() already returns the
     * view's context here.
     */
    private final GestureDetector tapDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (onSingleTapAction != null) onSingleTapAction.call();
                    // The detector's result is ignored by dispatchTouchEvent anyway, so returning
                    // false has no effect on dispatch.
                    return false;
                }
            });

    /** Runs action on each single tap on the list; the touch still goes on as usual. */
    public void setOnSingleTapAction(Action0 action) {
        onSingleTapAction = action;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
