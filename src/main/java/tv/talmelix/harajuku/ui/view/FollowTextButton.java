/*
 * Checkable text button that keeps its checked state through the view's selected state. setChecked
 * and toggle both go through setSelected, which stores the flag and switches the text between the
 * following and follow strings.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import tv.talmelix.harajuku.R;

/**
 * Text button for following a user: "Follow", or "Following" while checked (selected).
 */
public class FollowTextButton extends ShapeTextView implements Checkable {
    private boolean checked;

    public FollowTextButton(Context context) {
        super(context);
        // Called from each constructor so the button shows the follow string from the start.
        setChecked(false);
    }

    public FollowTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    @Override
    public void setSelected(boolean selected) {
        // Because the state lives in setSelected, a caller that selects the view directly also
        // changes its checked state and text.
        super.setSelected(selected);
        checked = selected;
        setText(selected ? R.string.following : R.string.follow);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
