/*
 * Shows a channel's description, clipper count and up to five clipper icons in a scroll view that
 * sits under the parent fragment's header. The channel and users travel in the arguments.
 * onActivityCreated wires scrolling to the parent, sizes a top spacer from the parent's measured
 * header, and then fills the views. scrollToOffset grows that spacer so the content can be
 * scrolled to a given offset. A tap on the clipper area reports the channel back to the parent
 * through its onActivityResult.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.parceler.Parcels;

import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.util.ObservableOptional;

public class ChannelDetailInfoFragment extends BaseFragment implements Scrollable {

  @BindView(R.id.scroll)
  ObservableScrollView observableScrollView;

  @BindView(R.id.clipper_count)
  TextView clipperCountView;
  @BindView(R.id.space)
  View spaceView;

  @BindView(R.id.text)
  TextView textView;
  @BindView(R.id.posted_clipper_container)
  ViewGroup postedClipperContainer;
  /**
   * Measured header height; it stays zero until the parent's view has been measured.
   */
  int spaceHeight;

  public static ChannelDetailInfoFragment newInstance(Channel channel, List<User> users) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("channel", Parcels.wrap(channel));
    bundle.putParcelable("users", Parcels.wrap(users));
    ChannelDetailInfoFragment fragment = new ChannelDetailInfoFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void bindChannel() {
    Bundle bundle = getArguments();
    Channel channel = (Channel) Parcels.unwrap(bundle.getParcelable("channel"));
    List<User> users = (List<User>) Parcels.unwrap(bundle.getParcelable("users"));
    textView.setText(channel.description);
    clipperCountView.setText(getString(R.string.channel_clipper_count, channel.clipperCount));

    LayoutInflater inflater = LayoutInflater.from(getActivity());
    // Five icon slots are tried. With three users, only the first three get an icon and the
    // remaining iterations add nothing to the container.
    for (int i = 0; i < 5; i++) {
      ImageView v = (ImageView) inflater.inflate(R.layout.view_posted_clipper_icon, postedClipperContainer, false);
      if (i >= users.size()) {
        continue;
      }
      Picasso.with(getContext())
          .load(users.get(i).imageUrl)
          .placeholder(R.drawable.placeholder_user_icon)
          .into(v);

      postedClipperContainer.addView(v);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_channel_detail_info;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    observableScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    final Fragment parentFragment = getParentFragment();
    ObservableOptional.toObservable((ViewGroup) parentFragment.getView())
        .subscribe(
            new Action1<ViewGroup>() {

              @Override
              public void call(ViewGroup viewGroup) {
                // Touches are intercepted by the parent's tab_container, and scroll events go to
                // the parent only when it implements ObservableScrollViewCallbacks.
                observableScrollView.setTouchInterceptionViewGroup((ViewGroup) ButterKnife.findById(viewGroup, R.id.tab_container));

                if (parentFragment instanceof ObservableScrollViewCallbacks) {
                  observableScrollView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parentFragment);
                }

                int containerWidth = getResources().getDisplayMetrics().widthPixels;
                // 最大サイズで判定する
                int maxWidth = getResources().getDisplayMetrics().heightPixels;
                View headerView = ButterKnife.findById(viewGroup, R.id.header);
                headerView.measure(
                    View.MeasureSpec.makeMeasureSpec(containerWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST));

                spaceHeight = headerView.getMeasuredHeight();
                // The spacer takes the header's full height, so the text starts below the header.
                spaceView.getLayoutParams().height = spaceHeight;
              }
            }
        );
    bindChannel();
  }

  @Override
  public void scrollToOffset(int offset) {
    // Example: a 300 px header and an offset of 120 make a 420 px spacer, which gives scrollTo(0,
    // 120) room to scroll while the content still starts just below the header.
    spaceView.getLayoutParams().height = spaceHeight + offset;
    spaceView.requestLayout();
    observableScrollView.scrollTo(0, offset);
  }

  @OnClick(R.id.clipper_container)
  void onClickPostedClipper(View view) {
    Bundle bundle = getArguments();
    Channel channel = (Channel) Parcels.unwrap(bundle.getParcelable("channel"));
    Fragment parentFragment = getParentFragment();
    // The parent's onActivityResult is called directly with this fragment's target request code,
    // RESULT_OK, a subRequestCode of 2010 and the channel sequence, instead of going through an
    // activity.
    Intent data = new Intent();
    data.putExtra("subRequestCode", 2010);
    data.putExtra("channel_sequence", channel.channelSequence);
    parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
  }
}
