/*
 * Draws a vertical bar chart from two parallel lists of values and labels. setBars replaces both
 * lists and calls invalidate so onDraw runs again. onDraw scales each bar against the largest
 * value and gives every value an equal slot across the width. It draws each bar in the middle half
 * of its slot and keeps a strip at the bottom for the labels.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain vertical bar chart: one bar per value, scaled to the largest, with its label below.
 */
abstract class BarChartView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> values = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFFFF4081);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    void setBars(List<Integer> newValues, List<String> newLabels) {
        values.clear();
        labels.clear();
        values.addAll(newValues);
        labels.addAll(newLabels);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) return;
        // Starting at 1 means the division below never divides by zero, and values that are all
        // zero or negative give bars of no height.
        int max = 1;
        for (int v : values) max = Math.max(max, v);
        // Worked example with values [2, 4], a 200 by 100 view and 20 px text: the label strip is
        // 30 and the chart height 70. Each slot is 100 wide, and bar 0 spans x 25 to 75 with its
        // top at 70 - 70 * 2 / 4 = 35.
        float labelHeight = textPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - labelHeight;
        float slot = (float) getWidth() / values.size();
        for (int i = 0; i < values.size(); i++) {
            float left = slot * i + slot / 4;
            float top = chartHeight - chartHeight * values.get(i) / max;
            canvas.drawRect(left, top, left + slot / 2, chartHeight, barPaint);
            String label = labels.get(i);
            if (label != null) canvas.drawText(label, slot * i + slot / 2, getHeight() - textPaint.getTextSize() / 3, textPaint);
        }
    }
}
