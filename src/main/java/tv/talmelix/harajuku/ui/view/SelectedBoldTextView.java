/*
 * Switches the text between bold and normal weight each time the selected state is set.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text turns bold while selected.
 */
public class SelectedBoldTextView extends AppCompatTextView {

    public SelectedBoldTextView(Context context) {
        super(context);
    }

    public SelectedBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // A null typeface makes TextView use the default family in the given style, so a custom
        // font set earlier is replaced.
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
