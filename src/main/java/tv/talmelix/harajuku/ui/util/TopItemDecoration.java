/*
 * Horizontal divider decoration that keeps the base class's divider offsets for every item except
 * adapter position 0, which gets an empty rectangle. TopBuilder exists so that build() returns
 * this subclass, which keeps that position 0 rule, instead of the plain decoration.
 */
package tv.talmelix.harajuku.ui.util;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 先頭のitemにはDivider分の余白をつけないDecoration
 */
public class TopItemDecoration extends HorizontalDividerItemDecoration {

  protected TopItemDecoration(HorizontalDividerItemDecoration.Builder builder) {
    super(builder);
  }

  @Override
  protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
    if (position == 0) {
      outRect.set(0, 0, 0, 0);
    } else {
      super.setItemOffsets(outRect, position, parent);
    }
  }

  public static class TopBuilder extends Builder {

    public TopBuilder(Context context) {
      super(context);
    }

    @Override
    public HorizontalDividerItemDecoration build() {
      // Builder parameters are checked before the decoration is constructed, as the base build
      // does.
      checkBuilderParams();
      return new TopItemDecoration(this);
    }
  }

}
