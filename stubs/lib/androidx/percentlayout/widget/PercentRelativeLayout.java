// Stand-in for androidx.percentlayout PercentRelativeLayout: a RelativeLayout with percent child sizes.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

  public PercentRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  /**
   * As in the frame variant, this stub measures once and never restores the original child sizes,
   * which the library does after layout.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getLayoutParams() instanceof LayoutParams) {
        float[] percents = ((LayoutParams) child.getLayoutParams()).percents;
        PercentLayoutHelper.adjust(this, child, percents, widthMeasureSpec, heightMeasureSpec);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public static class LayoutParams extends RelativeLayout.LayoutParams {
    final float[] percents;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      percents = PercentLayoutHelper.read(context, attrs);
    }
  }
}
