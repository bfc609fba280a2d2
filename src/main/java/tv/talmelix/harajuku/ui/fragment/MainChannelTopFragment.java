/*
 * Shows the channel top screen: a featured channel, two pickup channels and three ranked channels,
 * loaded from the API or restored from saved state. onActivityCreated restores the scroll offset
 * and the response, then calls setUpViews to size the header and pass scrolling on to the parent
 * fragment. It then either renders the stored response or subscribes to the API with
 * showTopResponse, showError and hideProgress as handlers. No click here starts an activity; each
 * builds an Intent tagged with a subRequestCode and hands it to the parent fragment's
 * onActivityResult with RESULT_OK. scrollOffset is shared by the scroll listener, scrollToOffset
 * and onSaveInstanceState.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.response.ChannelTopResponse;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.activity.MainChannelListActivity;
import tv.talmelix.harajuku.ui.activity.MoreChannelListActivity;
import tv.talmelix.harajuku.ui.util.OnScrollListener;
import tv.talmelix.harajuku.ui.util.OnScrollStateChangedListener;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.CustomScrollView;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.WindowUtil;

public class MainChannelTopFragment extends BaseFragment implements Scrollable {

  /**
   * The arguments Bundle is where setUpViews looks for an optional "scrollY" int to scroll to on
   * first creation.
   */
  public static MainChannelTopFragment newInstance(List<Channel> channels) {
    MainChannelTopFragment fragment = new MainChannelTopFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.scroll) CustomScrollView scrollView;
  @BindView(R.id.error_text) View errorText;
  @BindView(R.id.progress_container) View progressContainer;
  @BindView(R.id.space) View spaceView;

  /**
   * Last vertical scroll position seen by the scroll listener; the listener reports the difference
   * from it to the parent, and it is saved as "lastScrollY".
   */
  int scrollOffset;

  /**
   * Set by showTopResponse and cleared by showError; saved under "channels" so a recreated
   * fragment can render without another API call, and read by onClickMoreButton.
   */
  private ChannelTopResponse topResponse;

  /**
   * Kept so onDestroyView can remove this same instance from the view tree observer.
   */
  private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

  @Override protected int getLayoutResId() {
    return R.layout.fragment_main_channel_top;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Restored before setUpViews attaches the scroll listener, so its first delta is measured from
    // the saved position rather than from zero.
    if (savedInstanceState != null) {
      scrollOffset = savedInstanceState.getInt("lastScrollY");
    }
    setUpViews(savedInstanceState);

    // チャンネルがパーセベルにsaveされていれば読み込む
    if (savedInstanceState != null && savedInstanceState.containsKey("channels")) {
      topResponse = Parcels.unwrap(savedInstanceState.getParcelable("channels"));
    }

    // A restored response skips the network; otherwise the progress view stays visible until
    // hideProgress runs on completion or showError runs on failure.
    if (topResponse != null) {
      showTopResponse(topResponse);
    } else {
      progressContainer.setVisibility(View.VISIBLE);
      AppObservable.bindFragment(this, api.getChannelTop())
          .subscribe(this::showTopResponse, this::showError, this::hideProgress);
    }
  }

  private void setUpViews(Bundle savedInstanceState) {
    // Setup ScrollView
    // scrollのOverScrollModeを切っておく
    scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    // Setup ScrollListener
    Fragment parentFragment = getParentFragment();
    // The scroll listeners are wired inside a subscription over the parent fragment's root view,
    // and each is attached only if the parent implements the matching callback interface.
    ObservableOptional.toObservable((ViewGroup) parentFragment.getView())
        .subscribe(view -> {
          if (parentFragment instanceof OnScrollListener) {
            OnScrollListener scrollHandler = (OnScrollListener) parentFragment;
            scrollChangedListener = () -> {
              // scrollView may be null once the views are unbound.
              if (scrollView != null) {
                int scrollY = scrollView.getScrollY();
                // Reports the change since the last callback, not the absolute position: with
                // scrollOffset 100 and scrollY 130 the parent gets onScrolled(null, 0, 30), and
                // scrollOffset becomes 130.
                scrollHandler.onScrolled(null, 0, scrollY - scrollOffset);
                scrollOffset = scrollY;
              }
            };
            scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
          }

          if (parentFragment instanceof OnScrollStateChangedListener) {
            OnScrollStateChangedListener scrollHandler =
                (OnScrollStateChangedListener) parentFragment;
            scrollView.setOnScrollStopListener(
                () -> scrollHandler.onScrollStateChanged(null, 0));
          }
        });

    // scrollToOffsetはscrollView初期化後に呼ぶ。
    if (getArguments().containsKey("scrollY") && savedInstanceState == null) {
      // Posting defers the jump until the current main-thread work has finished; it only happens
      // on first creation, because a restored fragment already has its offset from "lastScrollY".
      new Handler(Looper.getMainLooper()).post(() ->
          scrollToOffset(getArguments().getInt("scrollY")));
    }

    // Setup header space View
    ViewGroup.LayoutParams lp = spaceView.getLayoutParams();
    // Pads the top of the scroll content by the header height, the same height that scrollToOffset
    // uses for its threshold.
    lp.height = getHeaderHeight();
    spaceView.setLayoutParams(lp);

    // Setup Header Image
    View headeImageView = ButterKnife.findById(getContentView(), R.id.channel_featured_header);
    lp = headeImageView.getLayoutParams();
    // Gives the featured header a 16:9 shape across the display width using integer division: a
    // width of 1080 gives 9720 / 16 = 607.
    lp.height = WindowUtil.getDisplayWidth() * 9 / 16;
    headeImageView.setLayoutParams(lp);
  }

  /**
   * Scrolls to the given offset while the current offset is below twice the header height.
   */
  @Override public void scrollToOffset(int offset) {
    // With a header height of 200, the jump only happens while scrollOffset is below 400. The view
    // is scrolled to the negated offset, and scrollOffset is read back from the view rather than
    // copied from the argument, so it records where the view ended up.
    if (scrollOffset < getHeaderHeight() + getHeaderHeight()) {
      scrollView.scrollTo(0, -offset);
      scrollOffset = scrollView.getScrollY();
    }
  }

  /**
   * Pickup cells use the same binding without a ranking number.
   */
  private void bindChannel(ViewGroup containerView, Channel channel) {
    bindRankedChannel(containerView, channel, false, 0);
  }

  /**
   * Fills one channel cell under containerView: the image with a placeholder while it loads, the
   * title, and either the rank number or a hidden rank view. Tapping the cell passes a
   * ChannelDetailActivity intent with subRequestCode 2008 to the parent fragment rather than
   * starting it here.
   */
  private void bindRankedChannel(ViewGroup containerView, Channel channel,
      boolean shouldShowRanking, int ranking) {
    ImageView channelImage = ButterKnife.findById(containerView, R.id.channel_image);
    Picasso.with(getContext())
        .load(channel.imageUrl)
        .placeholder(R.drawable.bg_round_trans)
        .into(channelImage);

    TextView channelTitle = ButterKnife.findById(containerView, R.id.channel_title);
    channelTitle.setText(channel.title);

    if (shouldShowRanking) {
      TextView channelRanking = ButterKnife.findById(containerView, R.id.channel_ranking);
      channelRanking.setText(String.valueOf(ranking));
    } else {
      View rankingView = ButterKnife.findById(containerView, R.id.channel_ranking);
      rankingView.setVisibility(View.GONE);
    }
    ButterKnife.findById(containerView, R.id.channel_container).setOnClickListener(
        v -> {
          Intent intent = ChannelDetailActivity.Companion.createIntent(getActivity(), channel.channelSequence);
          intent.putExtra("subRequestCode", 2008);
          getParentFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        });
  }

  /**
   * Stores the response first so it can be saved and read by the more buttons. Needs at least two
   * pickups and three ranking entries, since shorter lists make get throw
   * IndexOutOfBoundsException. The progress view is not hidden here.
   */
  private void showTopResponse(ChannelTopResponse topResponse) {
    this.topResponse = topResponse;
    scrollView.setVisibility(View.VISIBLE);
    errorText.setVisibility(View.GONE);
    ImageView topImage = ButterKnife.findById(getContentView(), R.id.channel_featured_image);
    Picasso.with(getContext())
        .load(topResponse.top.imageUrlForChannelTop)
        .placeholder(R.drawable.bg_round_trans)
        .into(topImage);

    TextView topText = ButterKnife.findById(getContentView(), R.id.channel_featured_text);
    topText.setText(topResponse.top.title);

    // The featured channel opens the same detail screen with the same subRequestCode as the list
    // cells.
    ButterKnife.findById(getContentView(), R.id.channel_container).setOnClickListener(
        v -> {
          Intent intent = ChannelDetailActivity.Companion.createIntent(getActivity(), topResponse.top.channelSequence);
          intent.putExtra("subRequestCode", 2008);
          getParentFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        });

    List<Channel> pickups = topResponse.pickups;
    bindChannel(ButterKnife.findById(getContentView(), R.id.pickup_channel_1), pickups.get(0));
    bindChannel(ButterKnife.findById(getContentView(), R.id.pickup_channel_2), pickups.get(1));

    List<Channel> rankingChannels = topResponse.ranking;
    bindRankedChannel(ButterKnife.findById(getContentView(), R.id.rank_channel_1), rankingChannels.get(0), true,
        1);
    bindRankedChannel(ButterKnife.findById(getContentView(), R.id.rank_channel_2), rankingChannels.get(1), true,
        2);
    bindRankedChannel(ButterKnife.findById(getContentView(), R.id.rank_channel_3), rankingChannels.get(2), true,
        3);
  }

  private void showError(Throwable e) {
    // Clearing the response keeps a failed load from being saved as if it had data.
    topResponse = null;
    progressContainer.setVisibility(View.GONE);
    scrollView.setVisibility(View.GONE);
    errorText.setVisibility(View.VISIBLE);
    handleError(e);
  }

  /**
   * Completion handler of the API subscription, and the only place a successful load hides the
   * progress view, because showTopResponse leaves it shown.
   */
  final void hideProgress() {
    progressContainer.setVisibility(View.GONE);
  }

  @OnClick(R.id.all_channel_button) void onClickChannelListButton() {
    Intent intent = new Intent(getActivity(), MainChannelListActivity.class);
    intent.putExtra("subRequestCode", 4005);
    // As with every navigation here, the parent fragment decides what to start; 4005 tags the full
    // channel list.
    getParentFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
  }

  /**
   * Both buttons share this handler and are told apart by view id; it reads topResponse, so it
   * relies on a response having been shown.
   */
  @OnClick({R.id.pick_more, R.id.rank_more}) void onClickMoreButton(View v) {
    List<Channel> channels;
    String screenTitle;
    if (v.getId() == R.id.pick_more) {
      channels = topResponse.pickups;
      screenTitle = getString(R.string.fragment_main_channel_top__more_pickups_text);
    } else {
      channels = topResponse.ranking;
      screenTitle = getString(R.string.fragment_main_channel_top__more_ranking_text);
    }
    Intent intent = MoreChannelListActivity.createIntent(
        getActivity(), screenTitle, channels);
    intent.putExtra("subRequestCode", 4006);
    getParentFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Both values are read back in onActivityCreated under the same keys.
    outState.putInt("lastScrollY", scrollOffset);
    outState.putParcelable("channels", Parcels.wrap(ChannelTopResponse.class, topResponse));
    super.onSaveInstanceState(outState);
  }

  @Override public void onDestroyView() {
    // Removal happens before super.onDestroyView, while scrollView may still be set. The isAlive
    // check is needed because a dead ViewTreeObserver throws IllegalStateException on removal.
    if (scrollChangedListener != null && scrollView != null) {
      ViewTreeObserver observer = scrollView.getViewTreeObserver();
      if (observer.isAlive()) {
        observer.removeOnScrollChangedListener(scrollChangedListener);
      }
    }
    scrollChangedListener = null;
    super.onDestroyView();
  }

  public void resetScrollPosition() {
    // The smooth scroll goes through the scroll listener, which keeps scrollOffset updated and
    // reports each step to the parent if the parent listens.
    ObservableOptional.toObservable(scrollView).subscribe(cScrollView -> cScrollView.smoothScrollTo(0, 0));
  }
}
