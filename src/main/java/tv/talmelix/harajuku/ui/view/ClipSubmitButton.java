package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Submit button of the posting and editing screens; greyed out while disabled.
 */
public class ClipSubmitButton extends ShapeTextView {

    public ClipSubmitButton(Context context) {
        super(context);
    }

    public ClipSubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }
}
