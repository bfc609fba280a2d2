/*
 * Binds the view with id five_container into TopFragment's fiveContainer after the base
 * list-fragment bindings, and clears that field before handing unbind to the superclass.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class TopFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private TopFragment target;

  public TopFragment_ViewBinding(TopFragment target, View source) {
    super(target, source);

    this.target = target;

    target.fiveContainer = Utils.findRequiredViewAsType(source, R.id.five_container, "field 'fiveContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TopFragment target = this.target;
    // A second unbind call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiveContainer = null;

    super.unbind();
  }
}
