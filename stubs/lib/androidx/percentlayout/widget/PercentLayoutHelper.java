// Stand-in for androidx.percentlayout: sizes children from layout_widthPercent,
// layout_heightPercent and layout_aspectRatio (fractions; "100%" = 1).
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only width, height and aspect ratio are read; the library's margin percentages, such as
 * layout_marginPercent, are ignored here, and original child sizes are never saved for restoring.
 */
final class PercentLayoutHelper {
  private static final String[] NAMES = {"layout_widthPercent", "layout_heightPercent", "layout_aspectRatio"};

  private PercentLayoutHelper() {}

  /** {width, height, aspectRatio}; -1 where unset. */
  static float[] read(Context context, AttributeSet attrs) {
    float[] percents = {-1f, -1f, -1f};
    for (int i = 0; i < attrs.getAttributeCount(); i++) {
      for (int k = 0; k < NAMES.length; k++) {
        if (!NAMES[k].equals(attrs.getAttributeName(i))) continue;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrs.getAttributeNameResource(i)});
        percents[k] = a.getFraction(0, 1, 1, -1f);
        a.recycle();
      }
    }
    return percents;
  }

  /** Runs before the parent measures: sets the child's size from the parent's available space. */
  static void adjust(ViewGroup parent, View child, float[] p, int widthSpec, int heightSpec) {
    ViewGroup.LayoutParams lp = child.getLayoutParams();
    int w = View.MeasureSpec.getSize(widthSpec) - parent.getPaddingLeft() - parent.getPaddingRight();
    int h = View.MeasureSpec.getSize(heightSpec) - parent.getPaddingTop() - parent.getPaddingBottom();
    if (p[0] >= 0) lp.width = Math.round(w * p[0]);
    if (p[1] >= 0) lp.height = Math.round(h * p[1]);
    if (p[2] > 0) {
      int cw = lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? w : lp.width;
      int ch = lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? h : lp.height;
      if (cw >= 0 && p[1] < 0) {
        lp.height = Math.round(cw / p[2]);
      } else if (ch >= 0 && p[0] < 0) {
        lp.width = Math.round(ch * p[2]);
      }
    }
  }
}
