package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.repro.android.Repro;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.view.adapter.UserItemAdapter;

/**
 * A list of users with a follow toggle on each row. The rows' taps reach onItemClick and
 * onUserItemClick (by default the user's profile opens), the toggles onUserToggleClicked and
 * onFollowClick. The list is restored from the arguments when the view is ready and grows page by
 * page as it nears its end.
 */
public abstract class UserListFragment extends BaseListFragment {
    @Inject protected UserItemAdapter adapter;
    protected final ActionTracker actionTracker = new ActionTracker();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_user_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnFollowClickListener(this::onUserToggleClicked);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onContentReady(Bundle savedInstanceState, Bundle args) {
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        onPrepareLoad(args);
        restoreUsers(args, savedInstanceState);
        onLoadRestore(args, savedInstanceState);
    }

    @Override
    protected void loadNextPage(Bundle args) {
        loadMoreUsers(args);
        loadFollowers(args);
    }

    protected void onRestoreState(Bundle savedInstanceState) {
    }

    protected void onPrepareLoad(Bundle args) {
    }

    /** Shows the users the arguments (or the saved state) already hold. */
    protected void restoreUsers(Bundle args, Bundle savedInstanceState) {
    }

    protected void onLoadRestore(Bundle args, Bundle savedInstanceState) {
    }

    /** Loads the next page of users. */
    protected void loadMoreUsers(Bundle args) {
    }

    protected void loadFollowers(Bundle args) {
    }

    /** Scrolls the list under a header of the parent that is offset by the given pixels. */
    public void adjustForScroll(int headerOffset) {
    }

    /** Follows or unfollows the user of the tapped toggle. */
    public void onUserToggleClicked(View v, User user) {
        onFollowClick(v, user);
    }

    public void onFollowClick(View view, User user) {
    }

    public void onItemClick(UserItemAdapter adapter, View view, User user) {
        onUserItemClick(adapter, view, user);
    }

    public void onUserItemClick(UserItemAdapter adapter, View view, User user) {
        startActivity(ProfileActivity.createIntent(getContext(), user.id));
    }

    /** Counts user actions (follows) as analytics events. */
    protected static class ActionTracker {
        public void track(String event) {
            Repro.track(event);
        }
    }
}
