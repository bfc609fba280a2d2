/*
 * Binds the profile screen's views and its two click handlers onto a ProfileFragment, then undoes
 * that binding. The constructor first lets the base binding do its work, then looks up each
 * required view in the source view and writes it into the fragment's fields. The self-introduction
 * text and the follow button also get debouncing click listeners that forward to the fragment's
 * handler methods. unbind must be called at most once after construction: it clears the fragment
 * fields, removes both listeners and then hands off to the base unbind.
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
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;

public class ProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it as the already-cleared flag.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View selfIntroductionClickView;

  private View followButtonClickView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the layout lacks that
    // id, so layout and fragment fields must stay in step.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.userHeader = Utils.findRequiredView(source, R.id.user_header, "field 'userHeader'");
    target.userIconView = Utils.findRequiredViewAsType(source, R.id.user_icon_view, "field 'userIconView'", ProfileCacheImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.self_introduction_view, "field 'selfIntroductionView' and method 'onClickSelfIntroduction'");
    target.selfIntroductionView = Utils.castView(view, R.id.self_introduction_view, "field 'selfIntroductionView'", TextView.class);
    selfIntroductionClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so the handler cannot
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelfIntroduction(clicked);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.follow_button, "field 'followButton' and method 'onClickFollow'");
    target.followButton = Utils.castView(view, R.id.follow_button, "field 'followButton'", ImageView.class);
    followButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFollow(clicked);
      }
    });
    target.clipperMarkView = Utils.findRequiredView(source, R.id.clipper_mark_view, "field 'clipperMarkView'");
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind is a misuse and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.userHeader = null;
    target.userIconView = null;
    target.likeCount = null;
    target.selfIntroductionView = null;
    target.tabs = null;
    target.pager = null;
    target.progressContainer = null;
    target.layout = null;
    target.followButton = null;
    target.clipperMarkView = null;

    // Listeners are removed because the anonymous listeners hold the fragment and would keep it
    // reachable through the views.
    selfIntroductionClickView.setOnClickListener(null);
    selfIntroductionClickView = null;
    followButtonClickView.setOnClickListener(null);
    followButtonClickView = null;

    // Base bindings are released last, after this subclass's own fields.
    super.unbind();
  }
}
