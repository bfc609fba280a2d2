/*
 * Butter Knife binder for ClipListFragment.HeaderViewHolder: the constructor looks up the latest
 * and popular toggle buttons in the header view, and unbind clears them.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class ClipListFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private ClipListFragment.HeaderViewHolder target;

  public ClipListFragment$HeaderViewHolder_ViewBinding(ClipListFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null when the header layout lacks that id, which bindHeader
    // and setToggleState check for.
    target.latestButton = Utils.findOptionalViewAsType(source, R.id.latest, "field 'latestButton'", ToggleButton.class);
    target.popularButton = Utils.findOptionalViewAsType(source, R.id.popular, "field 'popularButton'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    ClipListFragment.HeaderViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latestButton = null;
    target.popularButton = null;
  }
}
