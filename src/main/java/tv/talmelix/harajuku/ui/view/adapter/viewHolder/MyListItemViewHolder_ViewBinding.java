/*
 * Binds the delete views of the list row on top of the parent binding, and clears them on unbind
 * before the parent clears its own.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class MyListItemViewHolder_ViewBinding extends ClipItemViewHolder_ViewBinding {
  private MyListItemViewHolder target;

  public MyListItemViewHolder_ViewBinding(MyListItemViewHolder target, View source) {
    // The parent binding runs first, so the clip fields are set before the delete views are looked
    // up.
    super(target, source);

    this.target = target;

    target.deleteParent = Utils.findRequiredViewAsType(source, R.id.delete_parent, "field 'deleteParent'", ViewGroup.class);
    target.deleteParentBottom = Utils.findRequiredView(source, R.id.delete_parent_bottom, "field 'deleteParentBottom'");
    target.deleteButton = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton'");
  }

  @Override
  public void unbind() {
    MyListItemViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteParent = null;
    target.deleteParentBottom = null;
    target.deleteButton = null;

    super.unbind();
  }
}
