/*
 * Connects a CategoryItemViewHolder to its layout. The header, grid and category name label are
 * found by id, checked as ViewGroup, GridLayout and TextView, and stored on the holder. unbind
 * clears the three fields and forgets the holder, so the holder's views are usable again only
 * through a new binding.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import androidx.gridlayout.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class CategoryItemViewHolder_ViewBinding implements Unbinder {
  private CategoryItemViewHolder target;

  public CategoryItemViewHolder_ViewBinding(CategoryItemViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ViewGroup.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryItemViewHolder target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so any repeat call
    // fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.gridLayout = null;
    target.categoryName = null;
  }
}
