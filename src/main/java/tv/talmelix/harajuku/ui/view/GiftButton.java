package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Gift button of the clip detail screen.
 */
public class GiftButton extends IcochanView {

    public GiftButton(Context context) {
        super(context);
    }

    public GiftButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
