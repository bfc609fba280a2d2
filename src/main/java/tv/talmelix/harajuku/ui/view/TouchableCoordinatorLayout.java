/*
 * Lets callers cut off touches to the children. While touchable is false, the layout intercepts
 * and consumes every event, so no child gets new touches.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout whose children can be kept from receiving touches.
 */
public class TouchableCoordinatorLayout extends CoordinatorLayout {

    public TouchableCoordinatorLayout(Context context) {
        super(context);
    }

    public TouchableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean touchable = true;

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the layout is untouchable, this returns true without asking the superclass. A child
        // in the middle of a gesture then gets ACTION_CANCEL.
        return !touchable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events are consumed while untouchable, so they do not fall through to views behind the
        // layout.
        return !touchable || super.onTouchEvent(ev);
    }
}
