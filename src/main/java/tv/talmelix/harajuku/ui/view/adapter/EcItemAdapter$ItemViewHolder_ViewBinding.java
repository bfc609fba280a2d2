/*
 * Binds the thumbnail and label fields of an EcItemAdapter.ItemViewHolder to the views with
 * matching ids under the row view, and nulls them again on unbind.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import tv.talmelix.harajuku.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EcItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EcItemAdapter.ItemViewHolder target;

  public EcItemAdapter$ItemViewHolder_ViewBinding(EcItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    EcItemAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.label = null;
  }
}
