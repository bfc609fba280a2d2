/*
 * Shows the user's followed clips or followed channels in one recycler list, with a header of two
 * toggle buttons that switch between them. A fresh start loads both lists from one top request,
 * and later pages are fetched per type from api calls that read the shared page counter. Saved
 * state restores the lists, the type and both page counters. The active type's next page lives in
 * the inherited page field, while the other type's is parked in clipNextPage or channelNextPage,
 * and a tab switch swaps them. Taps are handed to the parent fragment through onActivityResult
 * with a subRequestCode extra, and the parent's tab badge is raised when the newest followed clip
 * differs from the one last stored.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.TalmeLixApp;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.response.FollowClipListResponse;
import tv.talmelix.harajuku.data.api.response.FollowTopResponse;
import tv.talmelix.harajuku.data.api.response.FollowedChannelResponse;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.module.LatestFollowClip;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.util.ClipItemDecoration;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.util.OnScrollListener;
import tv.talmelix.harajuku.ui.util.OnScrollStateChangedListener;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.UltraRecyclerView;
import tv.talmelix.harajuku.ui.view.adapter.FollowItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.GAUtil;
import tv.talmelix.harajuku.util.ObservableOptional;

public class FollowListFragment extends BaseListFragment implements Scrollable {
    public enum FollowType {
        CLIP,
        CHANNEL,
    }

    /**
     * Sequence of the newest followed clip seen while this tab was last visible; a value of 0
     * makes onTopLoaded raise the badge whenever clips exist.
     */
    @Inject @LatestFollowClip IntPreference latestFollowClip;
    @BindView(R.id.progress_container) ViewGroup progressContainer;
    @BindView(R.id.message_wrapper) View messageWrapper;
    @BindView(R.id.empty_message) TextView emptyMessage;

    FollowItemAdapter adapter;
    HeaderViewHolder headerViewHolder;
    /**
     * Full lists for both types are kept so a tab switch can refill the adapter without a request;
     * they are also what onSaveInstanceState writes.
     */
    List<Channel> channels;
    List<Clip> clips;
    private FollowType followType = FollowType.CLIP;

    private ClipItemDecoration clipItemDecoration;
    private DividerItemDecoration dividerItemDecoration;

    /**
     * Next clip page while the channel tab is active; while clips are active, the live value is in
     * page instead.
     */
    private int clipNextPage = 1;
    private int channelNextPage = 1;

    /**
     * Reloads only the active type and replaces its list through setClips or setChannels.
     */
    @Override
    protected void loadInitialData(final Bundle args) {
        if (followType == FollowType.CLIP) {
            loadClips();
        } else {
            loadChannels();
        }
    }

    @Override
    protected void initData(Bundle args, Bundle savedInstanceState) {
        clipItemDecoration = new ClipItemDecoration(getActivity());
        dividerItemDecoration = new DividerItemDecoration(getActivity());
        // Without saved state, the first view comes from getFollowTop, which carries both lists at
        // once; with saved state, the lists are unwrapped from the bundle instead.
        if (savedInstanceState == null) {
            AppObservable.bindFragment(this, api.getFollowTop())
                         .subscribe(response -> onTopLoaded(response), this::showLoadError);
        } else {
            channels = Parcels.unwrap(savedInstanceState.getParcelable("channels"));
            clips = Parcels.unwrap(savedInstanceState.getParcelable("clips"));
            followType = (FollowType) savedInstanceState.getSerializable("followType");
            clipNextPage = savedInstanceState.getInt("bkClipNextPage");
            channelNextPage = savedInstanceState.getInt("bkChannelNextPage");
            // The inactive type's parked value goes into page because the tab method below parks
            // page back into that same type and makes the active type's counter live. Example:
            // clips active, clipNextPage 3, channelNextPage 2, so page becomes 2, then
            // onClipTabClicked stores 2 into channelNextPage and sets page to 3.
            page = (followType == FollowType.CLIP) ? channelNextPage : clipNextPage;
            if (followType == FollowType.CLIP) {
                onClipTabClicked(null);
            } else {
                onChannelTabClicked(null);
            }
            // On the restored path, the lists are already present, so the progress view is hidden
            // at once.
            progressContainer.setVisibility(View.GONE);
            setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final ObservableRecyclerView recyclerView = (ObservableRecyclerView) this.recyclerView
                .getRecyclerView();

        // The refresh spinner starts below both the parent's header and this list's toggle header.
        this.recyclerView.getSwipeToRefresh().setProgressViewOffset(false, 0, getTopOffset() + getHeaderHeight());

        final Fragment parentFragment = getParentFragment();
        // This runs only when the parent has a view. The parent's flexible space view takes touch
        // interception, and scroll events are forwarded to the parent once for each listener
        // interface it implements.
        ObservableOptional.toObservable((ViewGroup) parentFragment.getView())
                .subscribe(viewGroup -> {
                    recyclerView.setTouchInterceptionViewGroup((ViewGroup) viewGroup.findViewById(R.id.flexible_space));
                    if (parentFragment instanceof OnScrollListener){
                        final OnScrollListener listener = (OnScrollListener) parentFragment;
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView rv, int dx, int dy) {
                                listener.onScrolled(rv, dx, dy);
                            }
                        });
                    }

                    if (parentFragment instanceof OnScrollStateChangedListener){
                        final OnScrollStateChangedListener listener = (OnScrollStateChangedListener) parentFragment;
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                listener.onScrollStateChanged(recyclerView, newState);
                            }
                        });
                    }
                });
        // The scroll from the arguments is applied only on first creation; posting to the main
        // looper runs it after this callback returns rather than during it.
        if (getArguments().containsKey("scrollY") && savedInstanceState == null) {
            new Handler(Looper.getMainLooper()).post(() -> restoreScroll(getArguments().getInt("scrollY")));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("channels", Parcels.wrap(channels));
        outState.putParcelable("clips", Parcels.wrap(clips));
        outState.putSerializable("followType", followType);
        // The active type's live counter is in page, so it is written for that type and the parked
        // field for the other. Example: channels active with page 4 and clipNextPage 2 saves 2 for
        // clips and 4 for channels.
        outState.putInt("bkClipNextPage", (followType == FollowType.CLIP) ? page : clipNextPage);
        outState.putInt("bkChannelNextPage", (followType == FollowType.CHANNEL) ? page : channelNextPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void restoreScroll(int scroll) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getRecyclerView().getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            try {
                final int[] findFirstVisibleItemPositions = manager.findFirstVisibleItemPositions(null);
                // The array holds the first visible item of each span; only span 0 is checked.
                if (findFirstVisibleItemPositions[0] > 0) {
                    return;
                }
            }catch (NullPointerException e) {
                // ignored; falls through to scrolling
            }
            //生成もとのフラグメントで指定されたスクロール位置に現在のRecyclerViewの位置を合わせる
            manager.scrollToPositionWithOffset(0, scroll);
        } else if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            if (manager.findFirstVisibleItemPosition() <= 0) {
                manager.scrollToPositionWithOffset(0, scroll);
            }
        }
    }

    private void onTopLoaded(FollowTopResponse response) {
        progressContainer.setVisibility(View.GONE);
        channels = response.followChannels;
        clips = response.followClips;
        // The top response always opens on the clip tab.
        onClipTabClicked(null);
        setAdapter(adapter);
        // The top response counts as the first clip page: with fresh counters, onClipTabClicked
        // sets page to 1 and this moves it to 2.
        page++;

        if (clips == null || clips.isEmpty()) {
            return;
        }
        // The badge is raised when no clip has been recorded yet (0) or when the newest clip's
        // sequence differs from the recorded one; a null or empty clip list leaves it unchanged.
        if (latestFollowClip.get() == 0) {
            updateBadge();
        } else {
            if (latestFollowClip.get() != clips.get(0).sequence) {
                updateBadge();
            }
        }
    }

    /**
     * Puts the thumbnail's screen position and size into ClipDetailActivity's intent and stores a
     * bitmap copy of the thumbnail in the app object. The intent is not started here; it is handed
     * to the parent fragment under the target request code.
     */
    private void onClipSelected(FollowItemAdapter adapter, View view, Clip selectedClip) {
        GAUtil.sendEvent("メイン", "フォロー", "動画タップ");
        final Fragment parentFragment = getParentFragment();
        final ImageView thumb = (ImageView) view.findViewById(R.id.thumbnail);
        final int[] location = new int[2];
        thumb.getLocationOnScreen(location);
        final Intent intent = ClipDetailActivity.Companion.createIntent(getContext(), selectedClip.id, location[0], location[1], thumb.getWidth(), thumb.getHeight());
        intent.putExtra("subRequestCode", 2001);
        // The thumbnail's picture is handed over as a bitmap.
        final Drawable drawable = thumb.getDrawable();
        // The bitmap takes the drawable's intrinsic size, not the view's, and the drawable draws
        // into it at its current bounds.
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        TalmeLixApp.Companion.from(getActivity()).setTransitionImage(bitmap);

        parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    /**
     * Channel and user taps only send an intent with an id extra to the parent, each under its own
     * subRequestCode.
     */
    private void onChannelSelected(FollowItemAdapter adapter, View view, int channelSequence) {
        final Fragment parentFragment = getParentFragment();

        final Intent intent = new Intent();
        intent.putExtra("subRequestCode", 2008);
        intent.putExtra("channel_sequence", channelSequence);

        parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    private void onUserSelected(FollowItemAdapter adapter, View view, User selectedUser) {
        final Fragment parentFragment = getParentFragment();

        final Intent intent = new Intent();
        intent.putExtra("subRequestCode", 2002);
        intent.putExtra("userId", selectedUser.id);

        parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    /**
     * Ignored while a swipe refresh runs, which leaves the type, the counters and the adapter as
     * they are.
     */
    private void onClipTabClicked(View item) {
        if (recyclerView.getSwipeToRefresh().isRefreshing()) {
            return;
        }
        // Reset paging
        channelNextPage = page;
        page = clipNextPage;

        setFollowType(FollowType.CLIP);
        // Only one decoration is attached at a time; removing both first keeps a repeated click
        // from adding the clip spacing twice.
        removeDecorations();
        recyclerView.addItemDecoration(clipItemDecoration);
        // Clips use a two-column vertical staggered grid and channels use a linear list; the
        // UltraRecyclerView type is set to match.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ((UltraRecyclerView) recyclerView).setLayoutManagerType(SuperRecyclerView.LAYOUT_MANAGER_TYPE.STAGGERED_GRID);
        adapter.clearItems();
        adapter.appendItems(clips, FollowType.CLIP);
        messageWrapper.setVisibility((clips == null || clips.size() == 0) ? View.VISIBLE : View.GONE);
    }

    private void onChannelTabClicked(View item) {
        if (recyclerView.getSwipeToRefresh().isRefreshing()) {
            return;
        }
        // Reset paging
        clipNextPage = page;
        page = channelNextPage;

        setFollowType(FollowType.CHANNEL);
        removeDecorations();
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((UltraRecyclerView) recyclerView).setLayoutManagerType(SuperRecyclerView.LAYOUT_MANAGER_TYPE.LINEAR);
        adapter.clearItems();
        adapter.appendItems(channels, FollowType.CHANNEL);
        messageWrapper.setVisibility((channels == null || channels.size() == 0) ? View.VISIBLE : View.GONE);
    }

    public static FollowListFragment newInstance(Bundle args) {
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void setFollowType(FollowType followType) {
        this.followType = followType;
        // The active type's button ends up disabled and checked and the other enabled and
        // unchecked, because updateToggle enables when passed true and checks when passed false.
        updateToggle(headerViewHolder.clipButton, followType != FollowType.CLIP);
        updateToggle(headerViewHolder.channelButton, followType == FollowType.CLIP);
        emptyMessage.setText((followType == FollowType.CLIP) ? R.string.follow_clip_empty : R.string.follow_channel_empty);
    }

    private void updateToggle(final ToggleButton toggleButton, boolean checked) {
        toggleButton.setEnabled(checked);
        toggleButton.setChecked(!checked);
    }

    @Override
    protected void loadMore(final Bundle args) {
        if (followType == FollowType.CLIP) {
            // More clips are requested when the list is null or empty or its size is a multiple of
            // 20. A size such as 37 is treated as a short final page and stops paging, while 40
            // asks for the next page.
            if (clips == null || clips.size() <= 0 || (clips.size() % 20 == 0)) {
                loadMoreClips();
            }
        } else {
            if (channels == null || channels.size() <= 0 || (channels.size() % 20 == 0)) {
                loadMoreChannels();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When this page becomes visible, the parent's badges are cleared. If clips exist, the
        // newest clip's sequence is stored so that onTopLoaded compares against it next time.
        if (isVisibleToUser) {
            final MainFragment parentFragment = (MainFragment) getParentFragment();
            if (parentFragment == null) {
                return;
            }
            parentFragment.recyclerTabLayout.setBadgePositions(null);
            parentFragment.recyclerTabLayout.getAdapter().notifyDataSetChanged();
            if (clips == null || clips.isEmpty()) {
                return;
            }
            latestFollowClip.set(clips.get(0).sequence);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created here with the three tap handlers; the header holder and toggle
        // listeners are set only if createHeaderView returns a view.
        adapter = new FollowItemAdapter(getActivity(),
                this::onClipSelected,
                this::onChannelSelected,
                this::onUserSelected
        );

        final View headerView = createHeaderView();
        ObservableOptional.toObservable(headerView).subscribe(v -> {
            headerViewHolder = new HeaderViewHolder(headerView);
            headerViewHolder.clipButton.setOnClickListener(this::onClipTabClicked);
            headerViewHolder.channelButton.setOnClickListener(this::onChannelTabClicked);
            adapter.setHeader(headerView);
        });
    }

    private View createHeaderView() {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final View spacer = new View(getActivity());
        // The spacer matches the parent's header height so the toggles start below it.
        spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getTopOffset()));
        root.addView(spacer);
        root.addView(View.inflate(getActivity(), R.layout.view_clip_channel_toggle_header, null));

        return root;
    }

    @Override
    protected int getHeaderHeight() {
        return getResources().getDimensionPixelSize(R.dimen.follow_list_header_height);
    }

    /** Height of the parent's header that overlaps the top of the list. */
    private int getTopOffset() {
        return getResources().getDimensionPixelSize(R.dimen.home_header_height);
    }

    private void handleLoadError(Throwable e) {
        showError(e);
    }

    /**
     * Stops the refresh spinner after showing the error, for first loads and for further pages
     * alike.
     */
    private void onLoadFailed(Throwable e) {
        handleLoadError(e);
        recyclerView.getSwipeToRefresh().setRefreshing(false);
    }

    private void loadClips() {
        AppObservable.bindFragment(this, createClipListObservable())
                     .subscribe(this::setClips, this::onLoadFailed);
    }

    private void loadChannels() {
        AppObservable.bindFragment(this, createChannelListObservable())
                     .subscribe(this::setChannels, this::onLoadFailed);
    }

    private void loadMoreClips() {
        AppObservable.bindFragment(this, createClipListObservable())
                     .subscribe(this::appendClips, this::onLoadFailed);
    }

    private void loadMoreChannels() {
        AppObservable.bindFragment(this, createChannelListObservable())
                     .subscribe(this::appendChannels, this::onLoadFailed);
    }

    /**
     * Both request builders read page at call time, so the page requested depends on which tab
     * last swapped the counters.
     */
    private Observable<FollowClipListResponse> createClipListObservable() {
        return api.getFollowClips((ClipListFragment.SortType) null, page);
    }

    private Observable<FollowedChannelResponse> createChannelListObservable() {
        return api.getFollowedChannels(page);
    }

    /**
     * On success, page advances by one, and clips grows only by a non-empty page.
     */
    private void appendClips(FollowClipListResponse response) {
        adapter.appendItems(response.clips, FollowType.CLIP);
        if (response.clips != null && response.clips.size() > 0) {
            clips.addAll(response.clips);
        }
        page++;
    }

    private void appendChannels(FollowedChannelResponse response) {
        adapter.appendItems(response.channels, FollowType.CHANNEL);
        channels.addAll(response.channels);
        page++;
    }

    /**
     * A full reload replaces the stored list with the response's list and shows the empty message
     * when that list is null or empty.
     */
    private void setClips(FollowClipListResponse response) {
        adapter.setClips(response.clips);
        clips = response.clips;
        page++;
        messageWrapper.setVisibility((clips == null || clips.size() == 0) ? View.VISIBLE : View.GONE);
    }

    private void setChannels(FollowedChannelResponse response) {
        adapter.clearItems();
        adapter.appendItems(response.channels, FollowType.CHANNEL);
        channels = response.channels;
        page++;
        messageWrapper.setVisibility((channels == null || channels.size() == 0) ? View.VISIBLE : View.GONE);
    }

    private void removeDecorations() {
        recyclerView.removeItemDecoration(clipItemDecoration);
        recyclerView.removeItemDecoration(dividerItemDecoration);
    }

    /**
     * Holds the two header toggles; the constructor fills them through the generated ButterKnife
     * binding.
     */
    static class HeaderViewHolder {
        @BindView(R.id.clip_button) ToggleButton clipButton;
        @BindView(R.id.channel_button) ToggleButton channelButton;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Casts the parent to MainFragment, sets its tab layout's badge positions to a list holding
     * only 2, then redraws the tabs.
     */
    private void updateBadge() {
        final MainFragment parentFragment = (MainFragment) getParentFragment();
        parentFragment.recyclerTabLayout.setBadgePositions(Arrays.asList(2));
        parentFragment.recyclerTabLayout.getAdapter().notifyDataSetChanged();
    }
}
