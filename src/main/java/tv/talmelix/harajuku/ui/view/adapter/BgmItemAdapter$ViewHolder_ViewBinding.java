/*
 * Binds the four row views of a BgmItemAdapter.ViewHolder to fields looked up by id in the
 * inflated row, and unbind clears them again. ButterKnife.bind in the holder's constructor runs
 * this constructor once per holder.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.FollowButton;

public class BgmItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BgmItemAdapter.ViewHolder holder;

  public BgmItemAdapter$ViewHolder_ViewBinding(BgmItemAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    // Each lookup is required, so the row layout must contain all four ids, each with the matching
    // view type.
    holder.playCtrlView = Utils.findRequiredViewAsType(view, R.id.probgm_widget_bgm_select_button, "field 'playCtrlView'", TextView.class);
    holder.progress = Utils.findRequiredView(view, R.id.bgm_select_progress, "field 'progress'");
    holder.nameView = Utils.findRequiredViewAsType(view, R.id.use_bgm_widget_bgm_name, "field 'nameView'", TextView.class);
    holder.selectionButton = Utils.findRequiredViewAsType(view, R.id.bgm_widget_select_follow_button, "field 'selectionButton'", FollowButton.class);
  }

  @Override
  public void unbind() {
    BgmItemAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this.holder before the fields means any second unbind call fails the null check
    // above.
    this.holder = null;

    holder.playCtrlView = null;
    holder.progress = null;
    holder.nameView = null;
    holder.selectionButton = null;
  }
}
