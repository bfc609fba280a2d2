/*
 * Connects ChannelDetailFragment's header, tab, pager and profile views to its fields by id, and
 * routes taps on the follow button and user icon to onClickFollow and onClickUser. Each lookup is
 * required, so a layout lacking any of these ids fails at bind time. unbind clears every field and
 * detaches both click listeners, then lets the base binding release its own bindings. Nulling the
 * target first makes a second unbind throw.
 */
package tv.talmelix.harajuku.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.CustomTabLayout;
import tv.talmelix.harajuku.ui.view.FollowTextButton;

public class ChannelDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChannelDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View followButtonView;
  private View userIconViewRef;

  public ChannelDetailFragment_ViewBinding(final ChannelDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.clipperMarkView = Utils.findRequiredView(source, R.id.clipper_mark, "field 'clipperMarkView'");
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameView'", TextView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    // The follow button is looked up once as a plain View for the listener and cast separately for
    // the typed field. The description string names both uses for the error message.
    View followButton = Utils.findRequiredView(source, R.id.follow_button, "field 'followButton' and method 'onClickFollow'");
    target.followButton = Utils.castView(followButton, R.id.follow_button, "field 'followButton'", FollowTextButton.class);
    followButtonView = followButton;
    // The debouncing listener ignores repeated taps until the accepted one has been handled, so a
    // burst of taps reaches onClickFollow once.
    followButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollow(v);
      }
    });
    View userIcon = Utils.findRequiredView(source, R.id.user_icon, "field 'userIconView' and method 'onClickUser'");
    target.userIconView = Utils.castView(userIcon, R.id.user_icon, "field 'userIconView'", ImageView.class);
    userIconViewRef = userIcon;
    userIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUser(v);
      }
    });
    target.underLayer = Utils.findRequiredView(source, R.id.under_layer, "field 'underLayer'");
    target.likeCountView = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCountView'", TextView.class);
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnailView'", ImageView.class);
    target.channelTitleView = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'channelTitleView'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
  }

  @Override
  public void unbind() {
    ChannelDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.clipperMarkView = null;
    target.userNameView = null;
    target.progressContainer = null;
    target.followButton = null;
    target.userIconView = null;
    target.underLayer = null;
    target.likeCountView = null;
    target.thumbnailView = null;
    target.channelTitleView = null;
    target.pager = null;
    target.header = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the cleared target.
    followButtonView.setOnClickListener(null);
    followButtonView = null;
    userIconViewRef.setOnClickListener(null);
    userIconViewRef = null;

    super.unbind();
  }
}
