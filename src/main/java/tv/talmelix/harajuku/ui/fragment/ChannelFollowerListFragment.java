/*
 * Shows a channel's followers as a list that sits under a parent fragment's collapsing header. The
 * first users come from the arguments or saved state, and later pages come from
 * api.getChannelFollowers, with page advanced after each load. The parent drives scrolling by
 * calling adjustForScroll with the header offset, and the list keeps a spacer header row whose
 * height is the parent's measured header height. Follow toggles and user taps are reported back to
 * the parent through its onActivityResult.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

import io.repro.android.Repro;

import java.util.List;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.UserItemAdapter;
import tv.talmelix.harajuku.util.AdjustUtil;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.GAUtil;
import tv.talmelix.harajuku.util.ObservableOptional;

public class ChannelFollowerListFragment extends UserListFragment implements Scrollable {

    /**
     * The "users" and "channelSequence" keys set here are the ones read back by onLoadRestore and
     * loadFollowers.
     */
    public static ChannelFollowerListFragment newInstance(List<User> users, int channelId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("users", Parcels.wrap(users));
        bundle.putInt("channelSequence", channelId);

        ChannelFollowerListFragment fragment = new ChannelFollowerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void handleError(Throwable throwable) {
        showError(throwable);
    }

    /**
     * Measured height of the parent's header_view. It stays zero until the subscription in
     * onActivityCreated runs, and adjustForScroll sizes the list and spacer from it.
     */
    int headerHeight;

    @Override
    public void adjustForScroll(int headerOffset) {
        RecyclerView recyclerView = this.recyclerView.getRecyclerView();
        // Stopping a running fling first keeps it from undoing the translation or offset applied
        // below.
        recyclerView.stopScroll();
        final LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        // With no rows, the wrapper is moved down below the header and shortened so it ends at the
        // screen bottom; for example, headerHeight 300 and offset -100 give translationY 200 and a
        // height of heightPixels minus 200.
        if (recyclerView.getAdapter().getItemCount() == 0) {
            // エンプティビュー用に画面いっぱいの高さまで adjust
            final int translationY = headerHeight + headerOffset;

            this.recyclerView.setTranslationY(translationY);

            this.recyclerView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels - translationY;

            this.recyclerView.requestLayout();
        } else {
            // 下まで scroll している時に下の余白を adjust する
            final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            final View lastItemView = layoutManager.findViewByPosition(lastVisibleItemPosition);
            final View headerView = adapter.getHeaderView();

            final ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();

            // When the last row is fully visible, the list cannot scroll far enough to line up
            // with the header, so the spacer shrinks by the offset (300 + -100 = 200). Otherwise
            // the spacer keeps its full height and row 0 is placed at the offset so its bottom
            // meets the header's bottom.
            if (lastVisibleItemPosition == (recyclerView.getAdapter().getItemCount() - 1) && lastItemView != null && lastItemView.getBottom() <= recyclerView.getBottom()) {
                layoutParams.height = headerHeight + headerOffset;
                headerView.requestLayout();
            } else {
                layoutParams.height = headerHeight;
                headerView.requestLayout();
                layoutManager.scrollToPositionWithOffset(0, headerOffset);
            }
        }
    }

    @Override
    protected void onPrepareLoad(Bundle args) {

    }

    @Override
    protected void onLoadRestore(Bundle bundle, Bundle savedInstanceState) {
        // Saved state is preferred because onSaveInstanceState stores every user loaded so far,
        // including later pages, under the same key.
        List<User> users = savedInstanceState != null ? Parcels.unwrap(savedInstanceState.getParcelable("users")) : Parcels.unwrap(bundle.getParcelable("users"));

        adapter.setUsers(users);
        setAdapter(adapter);

        // The preloaded list counts as a page, so the next loadFollowers call asks for the
        // following one.
        page += 1;
    }

    @Override
    public void onFollowClick(View view, User user) {
        // The view is disabled until the request ends, and both callbacks enable it again; a
        // selected view means the user is already followed, so the tap unfollows.
        view.setEnabled(false);
        boolean unfollow = view.isSelected();

        AppObservable.bindToFragment(this, unfollow ? api.unfollow(user.id) : api.follow(user.id))
                .subscribe(o -> {
                    view.setEnabled(true);
                    view.setSelected(!unfollow);
                    user.isFollow = !unfollow;

                    GAUtil.sendEventWithValue("その他", user.isFollow ? "フォロー登録" : "フォロー解除", "", 1L);
                    if (user.isFollow) {
                        AdjustUtil.trackEvent("YOUR_ADJUST_FOLLOW_EVENT_TOKEN");
                        Repro.track("follow");
                    }

                    // On success the parent is notified with request code 5.
                    getParentFragment().onActivityResult(5, Activity.RESULT_OK, null);
                }, e -> {
                    view.setEnabled(true);

                    // 403: not logged in
                    if (e instanceof ApiError && ((ApiError)e).getStatusCode() == 403) {
                        // A 403 is passed to the parent as request code 4, and any other error is
                        // shown here.
                        getParentFragment().onActivityResult(4, Activity.RESULT_OK, null);
                    } else {
                        showError(e);
                    }
                });
    }

    @Override
    public void onUserItemClick(UserItemAdapter adapter, View view, User user) {
        Fragment parent = getParentFragment();
        Intent intent = new Intent();
        intent.putExtra("userId", user.id);
        // The tapped user's id goes to the parent in an Intent, under this fragment's target
        // request code.
        parent.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    @Override
    protected void loadFollowers(Bundle args) {
        int channelId = args.getInt("channelSequence");
        // Results are appended and page only advances on success, so a failed request asks for the
        // same page again.
        AppObservable.bindToFragment(this, api.getChannelFollowers(channelId, page))
                .subscribe(response -> {
                    adapter.addItems(response.followers);
                    page += 1;
                }, e -> handleError(e));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.getSwipeToRefresh().setEnabled(false);
        recyclerView.getRecyclerView().setBackgroundColor(Color.WHITE);

        // The cast requires the wrapped list to be an ObservableRecyclerView.
        final com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView recyclerView = (ObservableRecyclerView) this.recyclerView.getRecyclerView();

        final Fragment parent = getParentFragment();

        ObservableOptional.toObservable((ViewGroup)parent.getView()).subscribe(viewGroup -> {
            // Drags that start on the parent's header_container are routed to this list. The
            // parent receives scroll callbacks only if it implements the callback interface.
            recyclerView.setTouchInterceptionViewGroup((ViewGroup) viewGroup.findViewById(R.id.header_container));

            if (parent instanceof ObservableScrollViewCallbacks) {
                recyclerView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parent);
            }
        });

        ObservableOptional.toObservable(getParentFragment().getView()).subscribe(view -> {
            final int width = getResources().getDisplayMetrics().widthPixels;
            final int height = getResources().getDisplayMetrics().heightPixels;

            final View headerView = view.findViewById(R.id.header_view);

            // The header is measured directly at screen width, with the screen height as its
            // limit, because it may not have been laid out yet.
            headerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            headerHeight = headerView.getMeasuredHeight();

            // Spacer occupying the parent's header area
            final View emptyView = new View(getActivity());
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    headerHeight));
            // The spacer takes the first row, so the first user appears below the parent's header.
            adapter.addHeaderView(emptyView);
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the adapter's current users under "users", which onLoadRestore reads back after
        // recreation.
        ObservableOptional.toObservable(adapter).subscribe(adapter -> outState.putParcelable("users", Parcels.wrap(adapter.getUsers())));

        super.onSaveInstanceState(outState);
    }

}
