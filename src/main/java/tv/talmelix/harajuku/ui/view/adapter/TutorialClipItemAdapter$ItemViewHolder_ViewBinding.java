/*
 * Binds the seven views of a TutorialClipItemAdapter.ItemViewHolder by id under the row view, and
 * clears every one of them on unbind.
 */
package tv.talmelix.harajuku.ui.view.adapter;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class TutorialClipItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TutorialClipItemAdapter.ItemViewHolder target;

  public TutorialClipItemAdapter$ItemViewHolder_ViewBinding(TutorialClipItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the stated
    // type. The quoted text names the field in that error.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    TutorialClipItemAdapter.ItemViewHolder target = this.target;
    // A cleared binding cannot be unbound again, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views after unbind.
    target.thumbnail = null;
    target.category = null;
    target.title = null;
    target.likeCount = null;
    target.commentCount = null;
    target.duration = null;
    target.userName = null;
  }
}
