/*
 * Gives a TextView a rounded background of one colour. Each constructor fixes the corner radius at
 * 4 dp, and setBgNormalColor later supplies the colour.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView on a rounded background of one colour.
 */
public class ShapeTextView extends AppCompatTextView {
    private final GradientDrawable shape = new GradientDrawable();

    public ShapeTextView(Context context) {
        super(context);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    public void setBgNormalColor(int color) {
        shape.setColor(color);
        // Until this runs, the view keeps its original background. Later calls reattach the same
        // drawable with the new colour.
        setBackground(shape);
    }
}
