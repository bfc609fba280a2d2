/*
 * Clips a FrameLayout's children to a rounded rectangle and paints a GradientDrawable background
 * with the same corner radii. setRadius stores the radii for both uses, and dispatchDraw rebuilds
 * the clip path from them at the current size on every frame.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose corners, each with its own radius in px, clip its children, on a background
 * of one colour.
 */
public class RoundClipFrameLayout extends FrameLayout {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Holds an x and a y radius per corner, in the order top-left, top-right, bottom-right,
     * bottom-left. All are zero until setRadius is called, which gives square corners.
     */
    private float[] radii = new float[8];

    public RoundClipFrameLayout(Context context) {
        super(context);
    }

    public RoundClipFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        // The arguments come in the order left-top, right-top, left-bottom, right-bottom. The last
        // two are swapped here to fit the clockwise corner order.
        radii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        background.setCornerRadii(radii);
        invalidate();
    }

    public void setColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setBgNormalColor(int color) {
        setColor(color);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so a size change needs no extra hook.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        // Saving and then restoring to this count limits the clip to the children.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
