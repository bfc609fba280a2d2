/*
 * Gives every instance a dark, half-transparent text shadow sized in dp. It is set in an instance
 * initializer that both constructors run.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn with a soft dark shadow, for text over video.
 */
public class ShadowDpTextView extends AppCompatTextView {

    public ShadowDpTextView(Context context) {
        super(context);
    }

    public ShadowDpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        // With density 2, the blur radius is 4 px and the shadow sits 2 px below the text.
        float density = getResources().getDisplayMetrics().density;
        setShadowLayer(2 * density, 0, density, 0x80000000);
    }
}
