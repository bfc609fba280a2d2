package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * TextView showing glyphs of the app's icon font; "{key}" in its text becomes the icon.
 */
public class IcochanView extends IconTextView {

    public IcochanView(Context context) {
        super(context);
    }

    public IcochanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
