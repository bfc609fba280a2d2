/*
 * Shows the users who clipped into a channel, with follow toggles, using the api, adapter,
 * recyclerView, firebase and actionTracker inherited from UserListFragment. Each load reads the
 * channel id from a Bundle under ChannelDetailFragment's key and requests the current page from
 * getChannelClippers, and every success increments page. onFirstLoad replaces the list, while
 * loadContent restarts at page 1 and appends, and onSetupList appends. A follow tap calls follow
 * or unfollow depending on the toggle's current state; a 403 sends the user to login, and a
 * successful login reloads the list from page 1.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import rx.Observable;
import rx.functions.Action1;

import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.ChannelClippersResponse;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;

public class ChannelPostedUserListFragment extends UserListFragment {

    public ChannelPostedUserListFragment() {
    }

    public static ChannelPostedUserListFragment newInstance(Bundle args) {
        ChannelPostedUserListFragment fragment = new ChannelPostedUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void reload() {
        setAdapter(adapter);
    }

    @Override
    protected void onFirstLoad(Bundle args) {

        // The id is read from the args passed in; onActivityResult passes getArguments() here to
        // refresh.
        int channelId = args.getInt(ChannelDetailFragment.companion.getKeyChannelId());
        // Results go to onUsersRefreshed, which clears the adapter before adding, so this path
        // replaces the list instead of appending to it.
        AppObservable.bindLifecycle(this, api.getChannelClippers(channelId, page))
                .subscribe(response -> onUsersRefreshed(response), t -> onLoadError(t));
    }

    @Override
    protected void loadContent(Bundle arguments, Bundle savedInstanceState) {

        // Resetting to 1 makes this request fetch the first page; onMoreUsersLoaded then raises
        // page to 2.
        page = 1;
        int channelId = arguments.getInt(ChannelDetailFragment.companion.getKeyChannelId());
        // doOnTerminate attaches the adapter whether the request succeeds or fails.
        AppObservable.bindLifecycle(this, api.getChannelClippers(channelId, page))
                .doOnTerminate(() -> reload())
                .subscribe(response -> onMoreUsersLoaded(response), (Action1<Throwable>) this::showLoadError);
    }

    private void onMoreUsersLoaded(ChannelClippersResponse response) {

        adapter.addAll(response.users);

        page++;
    }

    /**
     * This is the replacing path: it clears old rows, adds the new ones and stops the refresh
     * indicator.
     */
    private void onUsersRefreshed(ChannelClippersResponse response) {

        adapter.clear();
        adapter.addAll(response.users);

        page++;
        recyclerView.setRefreshing(false);
    }

    /**
     * Besides showing the error, this stops the swipe-to-refresh spinner so it does not keep
     * spinning after a failed refresh.
     */
    private void onLoadError(Throwable t) {
        showError(t);
        recyclerView.getSwipeToRefresh().setRefreshing(false);
    }

    @Override
    protected void onSetupList(Bundle savedInstanceState) {

        // Unlike the other loads, the channel id here comes from savedInstanceState.
        int channelId = savedInstanceState.getInt(ChannelDetailFragment.companion.getKeyChannelId());
        AppObservable.bindLifecycle(this, api.getChannelClippers(channelId, page))
                .subscribe(response -> onUsersLoaded(response), (Action1<Throwable>) this::showError);
    }

    private void onUsersLoaded(ChannelClippersResponse response) {
        adapter.addAll(response.users);
        page++;
    }

    @Override
    public void onUserToggleClicked(View v, User user) {

        // The toggle stays disabled until the request answers, so repeated taps cannot send
        // overlapping requests; both the success and error handlers enable it again.
        v.setEnabled(false);
        Checkable checkable = (Checkable) v;
        // The state is captured before the request. Checked means currently following, so the call
        // is unfollow: for example, checked=true calls api.unfollow, and on success
        // setChecked(false) is applied.
        boolean isChecked = checkable.isChecked();

        Observable<BaseResponse> observable = isChecked ? api.unfollow(user.id) : api.follow(user.id);

        AppObservable.bindLifecycle(this, observable)
                .subscribe(response -> onFollowToggled(v, checkable, isChecked, user, response), t -> onFollowError(v, t));
    }

    /**
     * onUnfollow is the captured isChecked; the toggle and user.isFollow are both set to its
     * inverse only after the server accepts the change.
     */
    private void onFollowToggled(View v, Checkable checkable, boolean onUnfollow, User user, BaseResponse response) {
        v.setEnabled(true);
        checkable.setChecked(!onUnfollow);
        user.isFollow = !onUnfollow;

        // The event name, follow or follow_release, reflects the new state, with the user's name
        // and id as parameters.
        firebase.logEvent(
                user.isFollow ? "follow" : "follow_release",
                new Firebase.Builder()
                        .put("param_account", user.name)
                        .put("param_event_label", "matome_list")
                        .put("param_account_id", user.id)
                        .build());
        // Only follows, not unfollows, are sent to actionTracker.
        if (user.isFollow) {
            actionTracker.track("follow");
        }
    }

    private void onFollowError(View v, Throwable t) {
        v.setEnabled(true);

        // 403 means the user has to log in first
        if (t instanceof ApiError) {
            ApiError e = ((ApiError)t);
            if (e.getStatusCode() == 403) {
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2004);
                // Returning here skips showError, so a 403 opens the login screen instead of an
                // error message.
                return;
            }
        }

        showError(t);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is forwarded to the host activity before the RESULT_OK check, so a cancelled
        // result is passed on too.
        getActivity().setResult(resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // page is reset so that onFirstLoad fetches page 1, and onUsersRefreshed then clears and
        // replaces the list.
        recyclerView.showProgress();
        page = 1;

        Bundle args = getArguments();
        onFirstLoad(args);
    }
}
