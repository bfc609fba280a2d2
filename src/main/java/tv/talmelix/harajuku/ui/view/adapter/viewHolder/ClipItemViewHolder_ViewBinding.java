/*
 * Fills ClipItemViewHolder's seven view fields from a row view and clears them again on unbind.
 * Each lookup is by id. The description string names the field in the error thrown when a required
 * view is missing or has the wrong type.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import tv.talmelix.harajuku.R;

public class ClipItemViewHolder_ViewBinding implements Unbinder {
  private ClipItemViewHolder target;

  @UiThread
  public ClipItemViewHolder_ViewBinding(ClipItemViewHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userWrapper = Utils.findRequiredView(source, R.id.user_wrapper, "field 'userWrapper'");
    target.pressView = Utils.findRequiredView(source, R.id.pressView, "field 'pressView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipItemViewHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bind must not run on an unbound holder.
    target.thumbnail = null;
    target.title = null;
    target.likeCount = null;
    target.userName = null;
    target.userIcon = null;
    target.userWrapper = null;
    target.pressView = null;
  }
}
