/*
 * Resolves the eight view fields of a ranking user row holder from its inflated layout and nulls
 * them on unbind, which is allowed once per binding.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.FollowButton;

public class RankingUserItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RankingUserItemAdapter.ItemViewHolder target;

  public RankingUserItemAdapter$ItemViewHolder_ViewBinding(RankingUserItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, when the id is missing from source or the view
    // has another class, so followButton must be a FollowButton.
    target.selfIntroductionView = Utils.findRequiredViewAsType(source, R.id.selfIntroduction, "field 'selfIntroductionView'", TextView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", FollowButton.class);
    target.userIconView = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIconView'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userNameView'", TextView.class);
    target.likeCountView = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCountView'", TextView.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", TextView.class);
    target.clipCountView = Utils.findRequiredViewAsType(source, R.id.clipCount, "field 'clipCountView'", TextView.class);
    // clipperMarkView is looked up without a type check because the holder declares it as a plain
    // View.
    target.clipperMarkView = Utils.findRequiredView(source, R.id.clipperMark, "field 'clipperMarkView'");
  }

  @Override
  public void unbind() {
    RankingUserItemAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selfIntroductionView = null;
    target.followButton = null;
    target.userIconView = null;
    target.userNameView = null;
    target.likeCountView = null;
    target.orderView = null;
    target.clipCountView = null;
    target.clipperMarkView = null;
  }
}
