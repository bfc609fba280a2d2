package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that turns web addresses in its text into links.
 */
public class AutoLinkTextView extends AppCompatTextView {

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        setAutoLinkMask(Linkify.WEB_URLS);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Whether the last line is cut off with an ellipsis. */
    public boolean isEllipsized() {
        Layout layout = getLayout();
        return layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }
}
