/*
 * Looks up the tile's four views in the holder's view and nulls them on unbind.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class SpecialItemViewHolder_ViewBinding implements Unbinder {
  private SpecialItemViewHolder target;

  public SpecialItemViewHolder_ViewBinding(SpecialItemViewHolder target, View source) {
    this.target = target;

    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    // The press view is kept as a plain View, so no type check is done on it.
    target.pressView = Utils.findRequiredView(source, R.id.pressView, "field 'pressView'");
  }

  @Override
  public void unbind() {
    SpecialItemViewHolder target = this.target;
    // A repeat unbind throws, since the target was already detached by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.likeCount = null;
    target.label = null;
    target.thumbnail = null;
    target.pressView = null;
  }
}
