/*
 * Gives a FrameLayout a rounded background of one colour. The corner radius is fixed at 4 dp in
 * each constructor; the colour is set later.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout on a rounded background of one colour.
 */
public class ShapeFrameLayout extends FrameLayout {
    private final GradientDrawable shape = new GradientDrawable();

    public ShapeFrameLayout(Context context) {
        super(context);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    public void setBgNormalColor(int color) {
        // The drawable is attached as the background on each call. Until the first call, the
        // layout keeps whatever background it had.
        shape.setColor(color);
        setBackground(shape);
    }
}
