/*
 * Binds the fragment's RecyclerView from R.id.recycler_view on construction and clears it on
 * unbind, chaining to the base binding both times.
 */
package tv.talmelix.harajuku.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class TutorialClipListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TutorialClipListFragment target;

  public TutorialClipListFragment_ViewBinding(TutorialClipListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TutorialClipListFragment target = this.target;
    // Unbinding a second time throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
