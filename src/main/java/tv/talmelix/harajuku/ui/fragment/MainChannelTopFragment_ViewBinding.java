/*
 * Butter Knife binding for MainChannelTopFragment. The constructor looks up the four fields and
 * three clickable views in source and fails if any is missing; unbind releases them again. The
 * parent binding runs first in the constructor and last in unbind.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.CustomScrollView;

public class MainChannelTopFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MainChannelTopFragment target;

  private View channelListButton;
  private View pickupMoreButton;
  private View rankingMoreButton;

  public MainChannelTopFragment_ViewBinding(final MainChannelTopFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired calls throw if the id is absent from the layout, and the quoted text names
    // the field or method in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", CustomScrollView.class);
    target.errorText = Utils.findRequiredView(source, R.id.error_text, "field 'errorText'");
    target.progressContainer = Utils.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.spaceView = Utils.findRequiredView(source, R.id.space, "field 'spaceView'");
    view = Utils.findRequiredView(source, R.id.all_channel_button, "method 'onClickChannelListButton'");
    channelListButton = view;
    // The debouncing listener ignores repeat clicks until the main thread resets it after the
    // first, so one tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChannelListButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_more, "method 'onClickMoreButton'");
    pickupMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClickMoreButton can tell pick_more from rank_more by
        // id.
        target.onClickMoreButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_more, "method 'onClickMoreButton'");
    rankingMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMoreButton(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainChannelTopFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.errorText = null;
    target.progressContainer = null;
    target.spaceView = null;

    // The listeners are detached so the buttons no longer reach the fragment through their click
    // callbacks.
    channelListButton.setOnClickListener(null);
    channelListButton = null;
    pickupMoreButton.setOnClickListener(null);
    pickupMoreButton = null;
    rankingMoreButton.setOnClickListener(null);
    rankingMoreButton = null;

    super.unbind();
  }
}
