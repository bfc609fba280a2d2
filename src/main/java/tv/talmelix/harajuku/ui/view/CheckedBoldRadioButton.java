/*
 * Radio button that switches its label between bold and normal each time setChecked runs, so the
 * style always follows the checked state.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button whose label turns bold while checked.
 */
public class CheckedBoldRadioButton extends AppCompatRadioButton {

    public CheckedBoldRadioButton(Context context) {
        super(context);
    }

    public CheckedBoldRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Passing a null typeface makes TextView use the default family in the given style, so any
        // custom font set earlier is replaced.
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }
}
