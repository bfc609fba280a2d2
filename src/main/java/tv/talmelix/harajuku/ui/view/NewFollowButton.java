/*
 * FollowTextButton subclass that adds nothing of its own; it keeps the parent's checked-state text
 * switching and only supplies the two constructors.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Follow button of the profile screen.
 */
public class NewFollowButton extends FollowTextButton {

    public NewFollowButton(Context context) {
        super(context);
    }

    public NewFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
