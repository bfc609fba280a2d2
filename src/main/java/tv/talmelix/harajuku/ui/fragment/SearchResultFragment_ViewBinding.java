/*
 * Connects the views of SearchResultFragment's layout to its bound fields and clears them again.
 * The constructor first lets the superclass bind BaseFragment's views, then looks up each id here.
 * unbind nulls these fields before the superclass clears its own, and a second unbind throws.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.CustomSearchView;
import tv.talmelix.harajuku.ui.view.CustomTabLayout;

public class SearchResultFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchResultFragment target;

  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", CustomSearchView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    target.suggestContainer = Utils.findRequiredViewAsType(source, R.id.suggest_container, "field 'suggestContainer'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind reach the IllegalStateException above.
    this.target = null;

    // After this, the fragment's view fields read null, so delayed callbacks in the fragment must
    // check them before use.
    target.searchView = null;
    target.tabs = null;
    target.pager = null;
    target.progressContainer = null;
    target.suggestContainer = null;
    target.recyclerView = null;

    // The superclass is unbound last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
