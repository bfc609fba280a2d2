/*
 * FloatingActionButton subclass with no behaviour of its own: each of its three constructors
 * forwards its arguments to the matching FloatingActionButton constructor, so the type can be
 * named in layouts.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.AttributeSet;

public class AnimatedFloatingActionButton
        extends FloatingActionButton {

    public AnimatedFloatingActionButton(Context context) {
        super(context);
    }

    public AnimatedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
