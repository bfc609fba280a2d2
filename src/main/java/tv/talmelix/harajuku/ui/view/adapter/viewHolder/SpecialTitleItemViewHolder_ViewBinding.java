/*
 * Looks up the title's background and two labels in the holder's view, and nulls them on unbind.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class SpecialTitleItemViewHolder_ViewBinding implements Unbinder {
  private SpecialTitleItemViewHolder target;

  public SpecialTitleItemViewHolder_ViewBinding(SpecialTitleItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view is of another type.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ViewGroup.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialTitleItemViewHolder target = this.target;
    // Unbinding twice throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching first makes any later call hit the check above.
    this.target = null;

    target.background = null;
    target.label1 = null;
    target.label2 = null;
  }
}
