/*
 * Does the view lookups that ButterKnife.bind in TopChannelItemViewHolder requests. It assigns the
 * five @BindView fields of the holder from the given root view, and unbind clears them again.
 * Utils.findRequiredView lookups throw when an id is absent or has the wrong type, and the error
 * message names the field.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class TopChannelItemViewHolder_ViewBinding implements Unbinder {

  /**
   * Kept until unbind; once it is null, the binding counts as cleared.
   */
  private TopChannelItemViewHolder target;

  public TopChannelItemViewHolder_ViewBinding(TopChannelItemViewHolder target, View source) {
    this.target = target;

    target.titlePressView = Utils.findRequiredView(source, R.id.dummy_press_view_, "field 'titlePressView'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ViewGroup.class);
    target.clipParent = Utils.findRequiredViewAsType(source, R.id.top_videos, "field 'clipParent'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail_image_view, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopChannelItemViewHolder target = this.target;
    // Calling unbind a second time throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePressView = null;
    target.header = null;
    target.clipParent = null;
    target.title = null;
    target.thumbnail = null;
  }
}
