/*
 * Looks up the ranking header's two ToggleButtons by id in the source view and assigns them to a
 * HeaderViewHolder, then nulls them again on unbind. The constructor fails if either view is
 * missing or is not a ToggleButton.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class RankingFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private RankingFragment.HeaderViewHolder target;

  public RankingFragment$HeaderViewHolder_ViewBinding(RankingFragment.HeaderViewHolder target, View source) {
    this.target = target;

    target.followerButton = Utils.findRequiredViewAsType(source, R.id.ranking_follower, "field 'followerButton'", ToggleButton.class);
    target.popularButton = Utils.findRequiredViewAsType(source, R.id.ranking_popular, "field 'popularButton'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    RankingFragment.HeaderViewHolder target = this.target;
    // target is cleared at the end of the first unbind, so calling unbind a second time throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.followerButton = null;
    target.popularButton = null;

    this.target = null;
  }
}
