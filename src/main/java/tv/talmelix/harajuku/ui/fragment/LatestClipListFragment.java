/*
 * Shows a paged grid of trend clips under a fixed-height header, taking pages from a cached API
 * client and feeding ad clips into the adapter. Initial clips come from fragment arguments or
 * saved state. Each fetch requests the current value of the shared page counter for a sort type,
 * and page advances only after a successful response. Once the activity exists, list scroll events
 * are forwarded to the parent fragment and slide the poly container up with the list. Clips and
 * sort type are written on state save so a recreated fragment can restore them.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.NeoCachedApiClient;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.response.TrendResponse;
import tv.talmelix.harajuku.ui.util.OnScrollStateChangedListener;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.ClipWithAdItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.ObservableOptional;

public class LatestClipListFragment extends TopClipListFragment implements Scrollable {

    @BindView(R.id.poly_container)
    ViewGroup polyContainer;

    @Inject NeoCachedApiClient trendService;

    /**
     * Starts at 0 and is only changed by loadMoreClips.
     */
    private int maxPage;

    /**
     * Both lists are wrapped with Parceler so they fit in the argument bundle, and restoreState
     * reads them back under the same "clips" and "adClips" keys.
     */
    public static LatestClipListFragment newInstance(List<Clip> clips, List<Clip> adClips) {

        LatestClipListFragment fragment = new LatestClipListFragment();
        Bundle args = new Bundle();
        args.putParcelable("clips", Parcels.wrap(clips));
        args.putParcelable("adClips", Parcels.wrap(adClips));
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The cast holds for the adapter that createAdapter builds here; any other adapter type would
     * make it throw.
     */
    private void addAdClips(List<Clip> adClips) {
        ((ClipWithAdItemAdapter) adapter).setAdClips(adClips);
    }

    /**
     * The sort type's string form is lowercased before it is sent, and the page requested is
     * whatever the shared page field holds at call time.
     */
    private Observable<TrendResponse> fetchTrend(SortType sortType) {
        return trendService.getTrendClips(sortType.toString().toLowerCase(), page);
    }

    private void handleError(Throwable throwable) {
        showError(throwable);
    }

    /**
     * The container moves against the scroll delta: from translation 0, scrolling down 30 px gives
     * -30, and with a 200 px header it stops at -200; scrolling back up returns it toward 0.
     * Skipped while the view is unbound or gone.
     */
    private void translatePoly(int dy) {
        if (polyContainer == null || polyContainer.getVisibility() == View.GONE) return;

        // Translate the polyContainer by the dy, clamped between -headerHeight and 0.
        float newTranslationY = ScrollUtils.getFloat(polyContainer.getTranslationY() - dy, -getHeaderHeight(), 0);
        polyContainer.setTranslationY(newTranslationY);
    }

    private int getToolbarHeight() {
        // Uses the AppCompat default action bar height, so the refresh spinner offset also clears
        // the toolbar.
        return getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // The header column holds a header-height spacer first and then the inflated title row, so
        // the title appears just below the overlaying poly container.
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Spacer that keeps the list below the header
        View placeholder = new View(getActivity());
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeaderHeight()));
        content.addView(placeholder);
        View titleView = View.inflate(getActivity(), R.layout.view_clip_list_header, null);
        content.addView(titleView);


        return content;
    }

    @Override
    protected ClipItemAdapter createAdapter(Context context) {
        return new ClipWithAdItemAdapter(context);
    }

    @Override
    public void scrollToOffset(int offset) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
        // A NullPointerException during the visibility check is ignored, and the scroll to the
        // offset still runs.
        try {
            // Only the first span is checked; if a row past the top is already the first visible
            // one, the request is dropped so the user's scroll position is kept.
            int position = layoutManager.findFirstVisibleItemPositions(null)[0];
            if (position > 0) return;
        } catch(NullPointerException e) {
            // NOP
        }
        // Places item 0, which is the header, so that its top sits offset pixels from the top of
        // the list.
        layoutManager.scrollToPositionWithOffset(0, offset);
    }

    @Override
    protected void loadInitialClips(Bundle savedInstanceState) {
        // Load clips
        AppObservable.bindToFragment(this, fetchTrend(sortType))
                .subscribe(response -> {
                    // Ad clips are set before this page's clips are appended, and page advances
                    // only on success, so a failed request leaves page unchanged.
                    addAdClips(response.getAdClips());
                    adapter.addClips(response.getTrendClips());
                    page++;
                }, throwable -> {
                    // Only this loader also stops the swipe-to-refresh spinner on failure; the
                    // others just show the error.
                    handleError(throwable);
                    recyclerView.getSwipeToRefresh().setRefreshing(false);
                });
    }

    @Override
    protected void restoreState(Bundle args, Bundle savedInstanceState) {
        // Ad clips always come from the arguments, while clips and sort type come from saved state
        // when it exists.
        List<Clip> adClips = Parcels.unwrap(args.getParcelable("adClips"));
        List<Clip> clips;
        if (savedInstanceState != null) {
            clips = Parcels.unwrap(savedInstanceState.getParcelable("clips"));
            setSortType((SortType) savedInstanceState.getSerializable("sortType"));
        } else {
            clips = Parcels.unwrap(args.getParcelable("clips"));
        }

        addAdClips(adClips);
        adapter.addClips(clips);
        setAdapter(adapter);
        // Advances page by one for the restored list, so the next fetch does not request page 0
        // again.
        page++;
    }

    @Override
    protected void loadRecentClips(View wrapper) {
        // sortType is switched to RECENT only after the response arrives, so a failed request
        // leaves the previous sort type in force.
        AppObservable.bindToFragment(this, fetchTrend(SortType.RECENT))

                .subscribe(response -> {

                    addAdClips(response.getAdClips());
                    adapter.addClips(response.getTrendClips());
                    setSortType(SortType.RECENT);
                    page++;
                }, this::handleError);
    }

    @Override
    protected void loadMoreClips(Bundle savedInstanceState) {
        AppObservable.bindToFragment(this, fetchTrend(sortType))
                .subscribe(response -> {
                    // When page has run ahead of maxPage it is raised by one; with page 3 and
                    // maxPage 2 it becomes 3.
                    if (page > maxPage) maxPage++;

                    // Later pages only append clips; ad clips are updated only on the initial load
                    // and on a sort switch.
                    adapter.addClips(response.getTrendClips());
                    page++;
                }, this::handleError);
    }

    @Override
    protected void loadPopularClips(View wrapper) {
        AppObservable.bindToFragment(this, fetchTrend(SortType.POPULAR))
                .subscribe(response -> {
                    addAdClips(response.getAdClips());
                    adapter.addClips(response.getTrendClips());
                    setSortType(SortType.POPULAR);
                    page++;
                }, this::handleError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_latest_clip_list;
    }

    @Override
    protected String getAnalyticsName() {
        return getString(R.string.latest_clip_list_analytics_name);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ObservableRecyclerView recyclerView = (ObservableRecyclerView) this.recyclerView.getRecyclerView();
        // The spinner's resting offset is the header height plus the toolbar height, so it appears
        // below both.
        this.recyclerView.getSwipeToRefresh().setProgressViewOffset(false, 0, getHeaderHeight() + getToolbarHeight());

        Fragment parentFragment = getParentFragment();

        ObservableOptional.toObservable((ViewGroup) parentFragment.getView())
                .subscribe(viewGroup -> {
                    // The parent's pager_wrapper becomes the view group that takes over touches
                    // passed on from the list while scrolling.
                    recyclerView.setTouchInterceptionViewGroup((ViewGroup) viewGroup.findViewById(R.id.pager_wrapper));
                    // The poly translation runs inside the callback that feeds the parent, so the
                    // container follows the list only when the parent implements this listener.
                    if (parentFragment instanceof tv.talmelix.harajuku.ui.util.OnScrollListener) {
                        tv.talmelix.harajuku.ui.util.OnScrollListener listener = (tv.talmelix.harajuku.ui.util.OnScrollListener) parentFragment;
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                listener.onScrolled(recyclerView, dx, dy);

                                translatePoly(dy);
                            }
                        });
                    }
                    // Scroll-state changes go through a separate listener that is registered only
                    // if the parent implements that interface.
                    if (parentFragment instanceof OnScrollStateChangedListener) {
                        OnScrollStateChangedListener listener = (OnScrollStateChangedListener) parentFragment;
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                listener.onScrollStateChanged(recyclerView, newState);
                            }
                        });
                    }
                });
        // The argument scroll position is applied only on first creation, not after recreation;
        // posting to the main looper defers it until the current message, including this setup,
        // has finished.
        if (getArguments().containsKey("scrollY") && savedInstanceState == null) {
            new Handler(Looper.getMainLooper()).post(() -> scrollToOffset(getArguments().getInt("scrollY")));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The adapter's clips are saved under "clips" when an adapter exists, and restoreState
        // prefers them over the arguments.
        ObservableOptional.toObservable(adapter).subscribe(clipAdapter -> outState.putParcelable("clips", Parcels.wrap(clipAdapter.getClips())));
        outState.putSerializable("sortType", sortType);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
