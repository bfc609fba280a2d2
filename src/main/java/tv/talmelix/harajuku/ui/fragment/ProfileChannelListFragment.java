/*
 * Shows a user's channels inside a parent fragment that draws a header above the list, and loads
 * more pages from the API. newInstance stores the user id and channels in the arguments.
 * restoreChannels reads them back, preferring saved state, fills the adapter and advances the page
 * counter. onActivityCreated measures the parent's header, adds a spacer of that height as the
 * adapter's header view and hands scroll callbacks to the parent. scrollToPosition then uses that
 * height to keep the list lined up with the parent's scroll offset.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

import java.util.List;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.ChannelItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;

public class ProfileChannelListFragment extends BaseChannelListFragment implements Scrollable {

    private int userId;
    private int headerHeight;

    /**
     * The "channels" and "userId" keys must match those read in restoreChannels and written in
     * onSaveInstanceState.
     */
    public static ProfileChannelListFragment newInstance(int userId, List<Channel> channels) {
        ProfileChannelListFragment fragment = new ProfileChannelListFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("channels", Parcels.wrap(channels));
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void onLoadError(Throwable e) {
        handleError(e);
    }

    @Override
    public void scrollToPosition(final int px) {

        final RecyclerView recyclerView = this.recyclerView.getRecyclerView();
        recyclerView.stopScroll();

        final LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

        // With no items there is no spacer to move, so the whole view is shifted down and
        // shortened to keep its bottom at the screen edge; e.g. headerHeight 300, px -100 gives
        // translationY 200 and height 1920 - 200 = 1720 on a 1920-pixel screen.
        if(recyclerView.getAdapter().getItemCount() == 0) {
            int translationY = headerHeight + px;

            this.recyclerView.setTranslationY(translationY);
            this.recyclerView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels - translationY;
            this.recyclerView.requestLayout();
        } else {

            try {
                final int lastIndex = lm.findLastVisibleItemPosition();
                View lastChild = lm.findViewByPosition(lastIndex);

                final View spacer = channelAdapter.getHeaderView();
                ViewGroup.LayoutParams params = spacer.getLayoutParams();

                // When the last item is already fully visible the list cannot scroll further, so
                // the spacer is grown by px instead; otherwise the spacer is reset to the header
                // height and item 0 is placed px pixels from the top.
                if(lastIndex == recyclerView.getAdapter().getItemCount() - 1 && lastChild != null
                        && lastChild.getBottom() <= recyclerView.getBottom()) {
                    params.height = headerHeight + px;
                    spacer.requestLayout();
                } else {
                    params.height = headerHeight;
                    spacer.requestLayout();
                    lm.scrollToPositionWithOffset(0, px);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
    }

    @Override
    protected void restoreChannels(Bundle args, Bundle state) {
        // Saved state takes precedence over the arguments, and both use the same keys.
        if (state != null) {
            this.channels = Parcels.unwrap(state.getParcelable("channels"));
            this.userId = state.getInt("userId");
        } else {
            this.channels = Parcels.unwrap(args.getParcelable("channels"));
            this.userId = args.getInt("userId");
        }
        channelAdapter.addChannels(channels);
        setAdapter(channelAdapter);
        // The supplied channels count as the first page, so the next fetch asks for the following
        // page.
        page++;
    }

    @Override
    protected void onChannelClick(ChannelItemAdapter adapter, View view, Channel channel) {
        // No activity is started here: the detail intent is passed to the parent's
        // onActivityResult under this fragment's target request code, and the parent decides what
        // to do with it.
        Fragment parent = getParentFragment();

        Intent i = ChannelDetailActivity.Companion
                .createIntent(getContext(), channel.channelSequence);

        parent.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
    }

    @Override
    protected void fetchChannels(Bundle args) {
        // A request is made only when isLastPage() returns true; a success appends the channels
        // and advances the page, and a failure goes to handleError through onLoadError.
        if (isLastPage()) {
            AppObservable.bind(this, apiClient.getUserChannels(userId, page))
                    .subscribe(response -> {
                        channelAdapter.addChannels(response.channels);

                        page++;
                    }, e -> {
                        this.onLoadError(e);
                    });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile_channel_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Swipe-to-refresh is turned off for this list.
        recyclerView.getSwipeToRefresh().setEnabled(false);

        ObservableRecyclerView recyclerView = (ObservableRecyclerView) this.recyclerView.getRecyclerView();

        Fragment parent = getParentFragment();
        // Touch interception is given to the parent's container, and scroll callbacks are attached
        // only if the parent implements ObservableScrollViewCallbacks; nothing is wired if the
        // parent has no view yet.
        Optional.ofNullable((ViewGroup) parent.getView())
                .ifPresent(view -> {
                    recyclerView.setTouchInterceptionViewGroup((ViewGroup) view.findViewById(R.id.container));
                    if (parent instanceof ObservableScrollViewCallbacks) {
                        recyclerView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parent);
                    }
                });

        Optional.ofNullable(getParentFragment().getView())
                .ifPresent(view -> {
                    int width = getResources().getDisplayMetrics().widthPixels;

                    View header = view.findViewById(R.id.header);

                    // Measuring at the exact screen width with an unspecified height gives the
                    // header's natural height before layout has run; the spacer of that height
                    // makes the first item start below the parent's header.
                    header.measure(
                            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.UNSPECIFIED);

                    headerHeight = header.getMeasuredHeight();

                    View spacer = new View(getActivity());
                    spacer.setLayoutParams(
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    headerHeight));

                    channelAdapter.setHeaderView(spacer);
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are the ones restoreChannels reads when state is not null.
        outState.putParcelable("channels", Parcels.wrap(channels));
        outState.putInt("userId", userId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Item clicks are routed to onChannelClick, which hands the intent on to the parent.
        channelAdapter.setOnItemClickListener(this::onChannelClick);
    }
}
