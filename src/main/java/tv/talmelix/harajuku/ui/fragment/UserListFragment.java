package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.repro.android.Repro;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.view.adapter.UserItemAdapter;

/**
 * A list of users with a follow toggle on each row; a tap on a row opens the user's profile.
 */
public abstract class UserListFragment extends BaseListFragment {
    @Inject protected UserItemAdapter adapter;
    protected final ActionTracker actionTracker = new ActionTracker();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener((a, view, user) -> startActivity(ProfileActivity.createIntent(getContext(), user.id)));
        adapter.setOnFollowClickListener(this::onUserToggleClicked);
        super.onActivityCreated(savedInstanceState);
    }

    /** Follows or unfollows the user of the tapped toggle. */
    public abstract void onUserToggleClicked(View v, User user);

    /** Counts user actions (follows) as analytics events. */
    protected static class ActionTracker {
        public void track(String event) {
            Repro.track(event);
        }
    }
}
