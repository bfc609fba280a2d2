// Stand-in for RecyclerView-FlexibleDivider (yqritc): a divider of the built size and colour in the
// gap above each item of a vertical list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
  private final int size;
  private final Paint paint = new Paint();
  private final Rect offsets = new Rect();

  protected HorizontalDividerItemDecoration(Builder builder) {
    size = builder.size;
    paint.setColor(builder.color);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    if (position == RecyclerView.NO_POSITION) {
      outRect.set(0, 0, 0, 0);
    } else {
      setItemOffsets(outRect, position, parent);
    }
  }

  /** Room for the divider above the item. */
  protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
    outRect.set(0, size, 0, 0);
  }

  /** Fills each item's top offset, so a subclass that drops an offset drops its divider too. */
  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      if (position == RecyclerView.NO_POSITION) continue;
      setItemOffsets(offsets, position, parent);
      int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin
          + Math.round(child.getTranslationY());
      c.drawRect(parent.getPaddingLeft(), bottom - offsets.top,
          parent.getWidth() - parent.getPaddingRight(), bottom, paint);
    }
  }

  public static class Builder {
    private final Context context;
    private int size;
    private int color;

    public Builder(Context context) {
      this.context = context;
    }

    /** Divider thickness from a dimension resource. */
    public Builder spaceRes(int dimenRes) {
      size = context.getResources().getDimensionPixelSize(dimenRes);
      return this;
    }

    public Builder sizeResId(int dimenRes) {
      return spaceRes(dimenRes);
    }

    public Builder colorResId(int colorRes) {
      return color(context.getResources().getColor(colorRes));
    }

    public Builder color(int color) {
      this.color = color;
      return this;
    }

    /** Called by build() and by subclasses' build() before they construct; nothing to check here. */
    protected void checkBuilderParams() {}

    public HorizontalDividerItemDecoration build() {
      checkBuilderParams();
      return new HorizontalDividerItemDecoration(this);
    }
  }
}
