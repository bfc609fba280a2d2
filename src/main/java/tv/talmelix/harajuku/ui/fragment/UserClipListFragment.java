/*
 * Lists one user's clips in a grid that scrolls underneath a header owned by the parent fragment.
 * createHeaderView measures the parent's R.id.header and places a spacer of that height plus a
 * sort header at the top of the list, recording both heights. The parent drives scrolling through
 * scrollToPosition, which uses those heights to keep the list lined up with its own header. Clips
 * come first from arguments or saved state in onLoadState; later pages come from the Api keyed by
 * the "userId" argument, and the shared page counter advances after each successful load.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.annimon.stream.Optional;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.response.ClipListResponse;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;

public class UserClipListFragment extends ClipListFragment implements Scrollable {

    /**
     * Measured height of the parent's header, used as the spacer height and in every offset
     * computation.
     */
    private int headerHeight;
    /**
     * Measured height of the sort header that sits under the spacer.
     */
    private int footerHeight;

    @Inject
    Api api;

    public static UserClipListFragment newInstance(List<Clip> clips, int userId) {
        UserClipListFragment fragment = new UserClipListFragment();
        Bundle args = new Bundle();
        args.putParcelable("clips", Parcels.wrap(clips));
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // The header can only be sized once the parent's view exists; before that, the superclass
        // header is used and both heights stay 0.
        Fragment userHome = getParentFragment();
        View userHomeView = userHome.getView();
        if (userHomeView == null) {
            return super.createHeaderView(parent);
        }

        int fragmentWidth = getResources().getDisplayMetrics().widthPixels;
        View userHeaderView = userHomeView.findViewById(R.id.header);

        // Measuring at the full screen width with unspecified height gives the height the header
        // wraps to at that width, for example 600 px, before it is laid out.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(fragmentWidth,
                View.MeasureSpec.EXACTLY);
        userHeaderView.measure(widthMeasureSpec,
                View.MeasureSpec.UNSPECIFIED);

        LinearLayout header = new LinearLayout(getActivity());
        header.setOrientation(LinearLayout.VERTICAL);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headerHeight = userHeaderView.getMeasuredHeight();
        View spacerView = new View(getActivity());
        spacerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        header.addView(spacerView);

        // Inflated without a parent, so it is measured by hand the same way to learn its height,
        // for example 120 px.
        View footer = View.inflate(getActivity(), R.layout.view_user_clip_list_header, null);
        footer.measure(View.MeasureSpec.makeMeasureSpec(fragmentWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        footerHeight = footer.getMeasuredHeight();
        header.addView(footer);

        return header;
    }

    @Override
    protected ClipItemAdapter createAdapter(Context context) {
        return new ClipItemAdapter(context);
    }

    @Override
    public void scrollToPosition(int scrollY) {
        // Assumes the list uses a StaggeredGridLayoutManager; any other manager fails this cast.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
        RecyclerView rv = recyclerView.getRecyclerView();
        // Stops any fling first so the offset set next is not overridden by momentum.
        rv.stopScroll();
        layoutManager.scrollToPositionWithOffset(0, scrollY);

        if (rv.getAdapter().getItemCount() == 0) {
            // クリップが無い場合はヘッダー分だけリストをずらす
            float y = headerHeight + scrollY;
            recyclerView.setTranslationY(y);
            recyclerView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels - (int) y;
            recyclerView.requestLayout();
            return;
        }

        try {
            View view;
            // Each entry is the last visible position of one span; only the first span's entry is
            // used.
            int[] firstVisibleItems = layoutManager.findLastVisibleItemPositions(null);
            int lastVisibleItem = firstVisibleItems[0];

            view = layoutManager.findViewByPosition(lastVisibleItem);

            View footer = adapter.getFooterView();

            ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
            if (lastVisibleItem == rv.getAdapter().getItemCount() - 1 &&
                    view != null && view.getBottom() <= rv.getBottom()) {
                // 最後のアイテムまで表示されている場合はスクロール量も高さに足す
                layoutParams.height = headerHeight + footerHeight + scrollY;
                footer.requestLayout();
            } else {
                layoutParams.height = headerHeight + footerHeight;
                footer.requestLayout();
                // The offset is applied again after the footer height change so the list keeps its
                // requested position.
                layoutManager.scrollToPositionWithOffset(0, scrollY);
            }
        } catch (NullPointerException ignored) {
            // ビューが取得できない場合は何もしない
        }
    }

    private Observable<ClipListResponse> fetchClips(SortType sortType) {
        // A missing "userId" argument gives -1, which is passed to the Api as is.
        int userId = getArguments().getInt("userId", -1);
        // Requests the current page; callers increment page only after a successful response.
        return api.getUserClips(page, sortType, userId);
    }

    @Override
    public void onClipClicked(ClipItemAdapter adapter, View view, Clip clip) {
        eventTracker.sendEvent("プロフィール", "動画タップ_クリップ", "");
        super.onClipClicked(adapter, view, clip);
    }

    @Override
    protected void onLoadState(Bundle savedInstanceState, Bundle restoredState) {
        List<Clip> clips;
        // Restored state wins and also brings back the sort type; the savedInstanceState path
        // restores only the clips.
        if (restoredState != null) {
            clips = Parcels.unwrap(restoredState.getParcelable("clips"));
            setSortType((SortType) restoredState.getSerializable("sortType"));
        } else {
            clips = Parcels.unwrap(savedInstanceState.getParcelable("clips"));
        }

        adapter.setClips(clips);
        setAdapter(adapter);

        // The first page is already shown, so the next fetch asks for the following one.
        page++;

        // クリップが無い場合はヘッダー分だけリストをずらす
        if (clips.size() == 0) {
            updateHeaderOffset(0);
        }

    }

    private void updateHeaderOffset(int scrollY) {
        // Same offset formula as the empty-list case of scrollToPosition; with scrollY 0 the list
        // starts just below the parent's header.
        float y = headerHeight + scrollY;
        recyclerView.setTranslationY(y);
        recyclerView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels - (int) y;
        recyclerView.requestLayout();
    }

    @Override
    protected void onRestoreState(Bundle restoredState) {
    }

    @Override
    protected void loadClips(Bundle savedInstanceState) {
        AppObservable.bindFragment(this, fetchClips(sortType)).subscribe(response -> {
            // Replaces the list, unlike the recent and popular loads below, which append.
            adapter.setClips(response.clips);
            page++;
        }, this::onError);
    }

    @Override
    protected void loadRecentClips(View tappedView) {
        AppObservable.bindFragment(this, fetchClips(SortType.RECENT)).subscribe(response -> {
            adapter.addClips(response.clips);
            // The sort type is switched only once the response arrives, so a failed request keeps
            // the old one.
            setSortType(SortType.RECENT);
            page++;
        }, this::onError);
    }

    @Override
    protected void loadPopularClips(View tappedView) {
        AppObservable.bindFragment(this, fetchClips(SortType.POPULAR)).subscribe(response -> {
            adapter.addClips(response.clips);
            setSortType(SortType.POPULAR);
            page++;
        }, this::onError);
    }

    private void onError(Throwable e) {
        showError(e);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pull-to-refresh is turned off because this list's data is loaded by page.
        recyclerView.getSwipeToRefresh().setEnabled(false);
        ObservableRecyclerView rv = (ObservableRecyclerView) recyclerView.getRecyclerView();
        Fragment parent = getParentFragment();
        // Touch interception and scroll callbacks hook into the parent only when its view exists,
        // so the parent's R.id.layout can take over touches and the parent can follow scrolling.
        Optional.ofNullable((ViewGroup) parent.getView()).ifPresent(group -> {
            rv.setTouchInterceptionViewGroup((ViewGroup) group.findViewById(R.id.layout));
            if (parent instanceof ObservableScrollViewCallbacks) {
                rv.setScrollViewCallbacks((ObservableScrollViewCallbacks) parent);
            }
        });

        // Makes the adapter show the header built in createHeaderView.
        adapter.setHeaderVisible(true);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Clips are saved only if the adapter exists, while the sort type is always saved; the
        // keys match what onLoadState reads back.
        Optional.ofNullable(adapter).ifPresent(adapter -> {
            savedInstanceState.putParcelable("clips", Parcels.wrap(adapter.getClips()));
        });
        savedInstanceState.putSerializable("sortType", sortType);
        super.onSaveInstanceState(savedInstanceState);
    }

}
