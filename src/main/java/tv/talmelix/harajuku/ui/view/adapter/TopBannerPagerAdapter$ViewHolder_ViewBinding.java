/*
 * Butter Knife binding that looks up the play icon, thumbnail and title views in source by id when
 * it is constructed, and assigns them to the ViewHolder's fields. Each lookup requires the view to
 * be present with the expected type.
 */
package tv.talmelix.harajuku.ui.view.adapter;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class TopBannerPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopBannerPagerAdapter.ViewHolder target;

  public TopBannerPagerAdapter$ViewHolder_ViewBinding(TopBannerPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TopBannerPagerAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind call reaches this check and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.playIcon = null;
    target.thumbnail = null;
    target.title = null;
  }
}
