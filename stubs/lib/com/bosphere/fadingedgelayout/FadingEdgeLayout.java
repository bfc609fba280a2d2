// Stand-in for FadingEdgeLayout (bosphere): only held as a binding's view type, so a plain FrameLayout.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
  public FadingEdgeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
