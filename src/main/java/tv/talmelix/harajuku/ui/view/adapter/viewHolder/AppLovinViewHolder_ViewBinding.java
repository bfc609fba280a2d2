/*
 * Connects an AppLovinViewHolder to its layout: the constructor finds the player view by id, typed
 * as AppLovinPlayerView, and stores it in the holder's field, and unbind later nulls that field.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.AppLovinPlayerView;

public class AppLovinViewHolder_ViewBinding implements Unbinder {
  private AppLovinViewHolder target;

  public AppLovinViewHolder_ViewBinding(AppLovinViewHolder target, View source) {
    this.target = target;

    target.appLovinPlayerView = Utils.findRequiredViewAsType(source, R.id.applovin_player_view, "field 'appLovinPlayerView'", AppLovinPlayerView.class);
  }

  @Override
  public void unbind() {
    AppLovinViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appLovinPlayerView = null;
  }
}
