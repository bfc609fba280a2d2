/*
 * Connects a CarouselItemViewHolder to its layout by finding the pager and indicator views by id,
 * each checked against its expected class, and assigning them to the holder's public fields.
 * unbind releases both references and drops the holder.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.InfiniteCircleIndicator;
import tv.talmelix.harajuku.ui.view.InfiniteViewPager;

public class CarouselItemViewHolder_ViewBinding implements Unbinder {
  private CarouselItemViewHolder target;

  public CarouselItemViewHolder_ViewBinding(CarouselItemViewHolder target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", InfiniteViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", InfiniteCircleIndicator.class);
  }

  @Override
  public void unbind() {
    CarouselItemViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
  }
}
