/*
 * FrameLayout subclass that only supplies the two standard constructors and adds no behaviour;
 * used as the container for an in-feed video ad.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds an in-feed video ad.
 */
public class FiveAdView extends FrameLayout {

    public FiveAdView(Context context) {
        super(context);
    }

    public FiveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
