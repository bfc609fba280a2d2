// Stand-in for SeekArc (triggertrap): a circular progress arc, drawn clockwise from the top.
// Layout attributes read (by name, from the app's namespace): max, progress, arcWidth,
// progressWidth, arcColor, progressColor.
package com.triggertrap.seekarc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library view, this one draws no thumb, ignores touch and has no change listener, so
 * progress changes only through setProgress or the layout attributes.
 */
public class SeekArc extends View {
  private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private int max = 100;
  private int progress;

  public SeekArc(Context context) {
    this(context, null, 0);
  }

  public SeekArc(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SeekArc(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    float density = getResources().getDisplayMetrics().density;
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPaint.setColor(0xFFD3D3D3);
    arcPaint.setStrokeWidth(2 * density);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setColor(0xFF33B5E5);
    progressPaint.setStrokeWidth(4 * density);
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      int id = attrs.getAttributeNameResource(i);
      if (id == 0 || id >>> 24 == 0x01) continue; // framework attributes
      TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
      switch (attrs.getAttributeName(i)) {
        case "max": max = a.getInt(0, max); break;
        case "progress": progress = a.getInt(0, progress); break;
        case "arcWidth": arcPaint.setStrokeWidth(a.getDimension(0, 0)); break;
        case "progressWidth": progressPaint.setStrokeWidth(a.getDimension(0, 0)); break;
        case "arcColor": arcPaint.setColor(a.getColor(0, 0)); break;
        case "progressColor": progressPaint.setColor(a.getColor(0, 0)); break;
        // Other SeekArc attributes, such as startAngle, sweepAngle, rotation, clockwise and thumb,
        // are ignored here.
        default: break;
      }
      a.recycle();
    }
  }

  /** Clamped to 0..max. */
  public void setProgress(int progress) {
    this.progress = Math.max(0, Math.min(progress, max));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float inset = Math.max(arcPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2;
    float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
        getHeight() - getPaddingTop() - getPaddingBottom()) - 2 * inset;
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
    float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
    oval.set(left, top, left + size, top + size);
    canvas.drawArc(oval, -90, 360, false, arcPaint);
    if (max > 0) canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
  }
}
