/*
 * Only forwards both constructors to LinearLayout and adds no behaviour, so its children and
 * orientation come from layout XML or calling code.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of overlapping user icons.
 */
public class UserChainView extends LinearLayout {

    public UserChainView(Context context) {
        super(context);
    }

    public UserChainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
