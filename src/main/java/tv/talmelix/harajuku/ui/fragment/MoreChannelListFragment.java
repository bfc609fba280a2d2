/*
 * Lists a caller-supplied set of channels on top of BaseChannelListFragment, with swipe-to-refresh
 * turned off. Tapping a channel starts ChannelDetailActivity for a result with request code 2008.
 * Every result received is passed unchanged to the host activity's setResult, so the screen that
 * opened that activity receives it.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.view.adapter.ChannelItemAdapter;

public class MoreChannelListFragment extends BaseChannelListFragment {

  /**
   * The Bundle is used as given; getScreenName reads its "screenName" string.
   */
  public static MoreChannelListFragment newInstance(Bundle args) {
    MoreChannelListFragment fragment = new MoreChannelListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public String getScreenName() {
    return getArguments().getString("screenName");
  }

  @Override protected void onChannelClick(final ChannelItemAdapter adapter, View view,
      Channel channel) {
    Intent intent = ChannelDetailActivity.Companion.createIntent(getActivity(), channel.channelSequence);
    startActivityForResult(intent, 2008);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Disabled after super so that the base class has already set up recyclerView.
    recyclerView.getSwipeToRefresh().setEnabled(false);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    getActivity().setResult(resultCode, data);
  }
}
