/*
 * Fills the view fields of a ranking clip row holder from its inflated layout and clears them
 * again on unbind. The constructor resolves each field by resource id inside source, and unbind
 * may run only once per binding.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class RankingClipItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RankingClipItemAdapter.ItemViewHolder target;

  public RankingClipItemAdapter$ItemViewHolder_ViewBinding(RankingClipItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view found has another class, so the layout must hold all seven ids.
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    RankingClipItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.likeCount = null;
    target.commentCount = null;
    target.title = null;
    target.duration = null;
    target.userName = null;
    target.orderView = null;
    target.thumbnail = null;
  }
}
