/*
 * Binds the fragment's listView field to the view with the platform list id inside the given root,
 * and clears it again on unbind before the base binding unbinds.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

public class BgmPickerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BgmPickerFragment target;

  public BgmPickerFragment_ViewBinding(BgmPickerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    BgmPickerFragment target = this.target;
    // A null target means unbind already ran once, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
