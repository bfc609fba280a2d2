/*
 * Binds HeaderViewHolder's two toggle buttons by view id from the given root view and clears them
 * again on unbind.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class FollowListFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private FollowListFragment.HeaderViewHolder target;

  public FollowListFragment$HeaderViewHolder_ViewBinding(FollowListFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // This throws if the id is missing from the source view or the view is not a ToggleButton, and
    // the message names the field.
    target.clipButton = Utils.findRequiredViewAsType(source, R.id.clip_button, "field 'clipButton'", ToggleButton.class);
    target.channelButton = Utils.findRequiredViewAsType(source, R.id.channel_button, "field 'channelButton'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    FollowListFragment.HeaderViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipButton = null;
    target.channelButton = null;
  }
}
