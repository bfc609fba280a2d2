/*
 * Looks up the banner grid in the holder's view and clears it on unbind.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import androidx.gridlayout.widget.GridLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class SmallBannerItemViewHolder_ViewBinding implements Unbinder {
  private SmallBannerItemViewHolder target;

  public SmallBannerItemViewHolder_ViewBinding(SmallBannerItemViewHolder target, View source) {
    this.target = target;

    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
  }

  @Override
  public void unbind() {
    SmallBannerItemViewHolder target = this.target;
    // Unbinding twice throws; the target is detached before its field is nulled, so a repeat call
    // is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridLayout = null;
  }
}
