/*
 * IconTextView subclass that only supplies the two standard constructors and adds nothing to the
 * library's icon-glyph text view.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * TextView showing an icon-font glyph.
 */
public class FontIconView extends IconTextView {

    public FontIconView(Context context) {
        super(context);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
