package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.text.Layout;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text cut off after a few lines; the screen opens the rest when it is ellipsized.
 */
public class SeeMoreTextView extends AppCompatTextView {

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the last line is cut off with an ellipsis. */
    public boolean isEllipsized() {
        Layout layout = getLayout();
        return layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }
}
