/*
 * Butter Knife view binding for SearchSupportFragment. The constructor first lets the BaseFragment
 * binding set its views, then finds seven views by id in source and stores them in the fragment's
 * fields. unbind clears those fields and then the parent's. Each lookup is required, so a layout
 * that lacks one of the ids, or has a view of another type under it, throws when binding.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.CustomTagView;

public class SearchSupportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchSupportFragment target;

  public SearchSupportFragment_ViewBinding(SearchSupportFragment target, View source) {
    super(target, source);
    this.target = target;

    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progressContainer, "field 'progressContainer'", ViewGroup.class);
    target.trendWrapper = Utils.findRequiredViewAsType(source, R.id.trendWrapper, "field 'trendWrapper'", ViewGroup.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", CustomTagView.class);
    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tagTitle, "field 'tagTitle'", TextView.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tagRecyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    // Kept as a plain View, so no type check is made for this one.
    target.subCategoryWrapper = Utils.findRequiredView(source, R.id.subCategoryWrapper, "field 'subCategoryWrapper'");
    target.subCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.subCategoryRecyclerView, "field 'subCategoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchSupportFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressContainer = null;
    target.trendWrapper = null;
    target.tagGroup = null;
    target.tagTitle = null;
    target.tagRecyclerView = null;
    target.subCategoryWrapper = null;
    target.subCategoryRecyclerView = null;

    // The parent's views are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
