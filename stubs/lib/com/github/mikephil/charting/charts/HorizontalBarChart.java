// Stand-in for MPAndroidChart HorizontalBarChart: only held as a binding's view type, so a plain View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalBarChart extends View {
  public HorizontalBarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
