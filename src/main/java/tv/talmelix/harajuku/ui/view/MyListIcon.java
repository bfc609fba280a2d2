package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Icon showing whether the clip is in the user's list (selected) or not.
 */
public class MyListIcon extends IcochanView {

    public MyListIcon(Context context) {
        super(context);
    }

    public MyListIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
