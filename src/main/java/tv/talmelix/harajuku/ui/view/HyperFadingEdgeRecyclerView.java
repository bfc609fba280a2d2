/*
 * RecyclerView with over-scroll effects turned off and a vertical fading edge drawn only at the
 * top. Every constructor calls configure, which takes the edge length from a dimension resource.
 * The bottom edge is suppressed by reporting zero strength for it.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import tv.talmelix.harajuku.R;

public class HyperFadingEdgeRecyclerView
    extends RecyclerView {

  public HyperFadingEdgeRecyclerView(Context context) {
    super(context);
    configure(context);
  }

  public HyperFadingEdgeRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configure(context);
  }

  public HyperFadingEdgeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    configure(context);
  }

  private void configure(Context context) {
    setOverScrollMode(OVER_SCROLL_NEVER);
    setVerticalFadingEdgeEnabled(true);
    setFadingEdgeLength(context.getResources()
        .getDimensionPixelSize(R.dimen.fading_edge_length));
  }

  @Override
  protected float getBottomFadingEdgeStrength() {
    // Zero strength means no fade is drawn at the bottom, whatever the scroll position.
    return 0;
  }
}
