/*
 * Binds the poly container of the latest-clip fragment after the base list bindings, then nulls it
 * before passing unbind to the base class. Calling unbind twice throws, because the stored target
 * is cleared on the first call.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class LatestClipListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private LatestClipListFragment target;

  public LatestClipListFragment_ViewBinding(LatestClipListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.polyContainer = Utils.findRequiredViewAsType(source, R.id.poly_container, "field 'polyContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LatestClipListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.polyContainer = null;

    super.unbind();
  }
}
