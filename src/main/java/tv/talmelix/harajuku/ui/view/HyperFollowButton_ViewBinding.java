/*
 * Binds HyperFollowButton's icon field to the required R.id.icon view and clears it again on
 * unbind.
 */
package tv.talmelix.harajuku.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class HyperFollowButton_ViewBinding implements Unbinder {
  private HyperFollowButton target;

  public HyperFollowButton_ViewBinding(HyperFollowButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", TextView.class);
  }

  @Override
  public void unbind() {
    HyperFollowButton target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
