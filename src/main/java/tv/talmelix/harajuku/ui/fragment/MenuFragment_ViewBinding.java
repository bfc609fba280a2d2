/*
 * Looks up the required top-menu ListView in the fragment's root view after the base bindings and
 * assigns it, then nulls it on unbind, which throws if called a second time.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class MenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    super(target, source);
    this.target = target;

    target.topMenusView = Utils.findRequiredViewAsType(source, R.id.top_menu, "field 'topMenusView'", ListView.class);
  }

  @Override public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only this class's field is released here. The base class then clears its own fields.
    target.topMenusView = null;

    super.unbind();
  }
}
