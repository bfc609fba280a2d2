/*
 * Looks up the search screen's views in the inflated layout and assigns them to SearchFragment's
 * fields after the base fragment bindings, then clears them again on unbind.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.CustomSearchView;
import tv.talmelix.harajuku.ui.view.CustomTagView;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup is required: a view missing from the layout makes ButterKnife throw, naming the
    // field in the message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", CustomSearchView.class);
    // icon is looked up as a plain View, so unlike the other fields no type check is made on it.
    target.icon = Utils.findRequiredView(source, R.id.icon, "field 'icon'");
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", CustomTagView.class);
    target.searchHelpContent = Utils.findRequiredViewAsType(source, R.id.search_help_content, "field 'searchHelpContent'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.suggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestRecyclerView, "field 'suggestRecyclerView'", RecyclerView.class);
    target.suggestContainer = Utils.findRequiredViewAsType(source, R.id.suggest_container, "field 'suggestContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Unbinding twice throws because target is nulled on the first call; the subclass fields are
    // nulled before the base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.icon = null;
    target.tagGroup = null;
    target.searchHelpContent = null;
    target.recyclerView = null;
    target.suggestRecyclerView = null;
    target.suggestContainer = null;

    super.unbind();
  }
}
