package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Like button of the clip detail screen; shows the liked state as selected.
 */
public class LikeButton extends IcochanView {

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
