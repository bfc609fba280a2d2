/*
 * Lists the users who hearted a clip, fetched page by page with api.getHeartUsers using
 * clip.sequence, and lets the viewer follow or unfollow each one from its row. setupContent uses
 * the clip's preloaded heartedUsers when present and otherwise fetches the first page; loadMore
 * appends further pages and advances the inherited page counter. toggleFollow chooses follow or
 * unfollow from the button's checked state and disables the button until the request ends. On
 * success the button, the user and the analytics are updated, and result code 605 may go to the
 * parent; failures go through handleFollowError.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.HeartUserListResponse;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.util.IcochanModule;
import tv.talmelix.harajuku.ui.view.adapter.ClipLikeListItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.v3.ui.common.view.FollowButton;
import tv.talmelix.harajuku.R;

public class LikeListFragment extends ClipDetailListFragment {
    @Inject ClipLikeListItemAdapter likeListAdapter;
    @Inject AppEventsLogger appEventsLogger;
    /**
     * Re-read from the "clip" argument on every setupContent call.
     */
    private Clip clip;

    public static LikeListFragment newInstance(Bundle arguments) {
        LikeListFragment fragment = new LikeListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_like_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        likeListAdapter.setOnUserClickListener(user -> openProfile(user));
        likeListAdapter.setOnFollowClickListener((user, followButton) -> toggleFollow(user, followButton));
    }

    @Override
    protected void setupContent(Bundle arguments, Bundle savedInstanceState) {
        clip = Parcels.unwrap(getArguments().getParcelable("clip"));

        // A non-null list is used even when it is empty, so an empty preloaded list makes no
        // request; page advances so that loadMore requests the next page.
        if (clip.statusForMe.heartedUsers != null) {
            recyclerView.setAdapter(likeListAdapter);
            likeListAdapter.addUsers(clip.statusForMe.heartedUsers);
            page++;
            return;
        }

        // doOnTerminate attaches the adapter after success or failure alike.
        AppObservable.bindLifecycle(this, api.getHeartUsers(clip.sequence, page))
                     .doOnTerminate(this::resetAdapter)
                     .subscribe(
                        this::appendLikeUsers,
                        this::handleError
                     );
    }

    private void resetAdapter() {
        recyclerView.setAdapter(likeListAdapter);
    }

    @Override
    protected void loadMore(Bundle arguments) {
        AppObservable.bindLifecycle(this, api.getHeartUsers(clip.sequence, page))
                     .subscribe(
                        this::onLikeUsersLoaded,
                        this::handleError
                     );
    }

    private void openProfile(User user) {
        Intent intent = ProfileActivity.createIntent(getContext(), user.id);
        startActivityForResult(intent, 2002);
    }

    private void toggleFollow(User user, FollowButton followButton) {
        followButton.setEnabled(false);
        // The button's checked state, not user.isFollow, decides the request: checked sends
        // unfollow, unchecked sends follow.
        boolean wasFollowing = followButton.isChecked();
        int beforeFollowUserId = user.id;
        Observable<BaseResponse> request = wasFollowing
                ? api.unfollow(beforeFollowUserId)
                : api.follow(beforeFollowUserId);
        // The button is re-enabled on both outcomes; its checked state changes only after a
        // successful response.
        AppObservable.bindLifecycle(this, request)
                     .doOnTerminate(() -> enableFollowButton(followButton))
                     .subscribe(
                        response -> onFollowResponse(followButton, wasFollowing, user, response),
                        error -> onFollowError(wasFollowing, followButton, error)
                     );
    }

    private static void enableFollowButton(FollowButton followButton) {
        followButton.setEnabled(true);
    }

    /**
     * Flips the button, records the new state on the user and logs "follow" or "follow_release";
     * the separate AppEventsLogger "follow" event fires only for a new follow.
     */
    private void onFollowToggled(FollowButton followButton, boolean wasFollowing, User user) {
        int beforeFollowUserId = user.id;
        followButton.toggleChecked();
        user.isFollow = !wasFollowing;

        firebase.logEvent(
                wasFollowing ? "follow_release" : "follow",
                new Firebase.Builder()
                        .put("param_event_label", "likelist_movie_detail")
                        .put("param_id", clip.id)
                        .put("param_title", clip.title)
                        .put("param_category", clip.category.name)
                        .put("param_account", user.name)
                        .put("param_account_id", user.id)
                        .build()
        );
        if (!wasFollowing) {
            appEventsLogger.logEvent("follow");
        }

        // Only a change to the clip's uploader is reported to the parent, checked against a fresh
        // unwrap of the "clip" argument; for example, following the uploader sends code 605 with
        // "isFollow" set to true.
        if (beforeFollowUserId != ((Clip) Parcels.unwrap(getArguments().getParcelable("clip"))).uploader.id) {
            return;
        }

        Intent data = new Intent();
        data.putExtra("isFollow", !wasFollowing);

        getParentFragment().onActivityResult(605, Activity.RESULT_OK, data);
    }

    private void onFollowResponse(FollowButton followButton, boolean wasFollowing, User user, BaseResponse response) {
        onFollowToggled(followButton, wasFollowing, user);
    }

    private void onFollowError(boolean wasFollowing, FollowButton followButton, Throwable t) {
        handleFollowError(t, wasFollowing, followButton);
    }

    /**
     * A 403 ApiError goes to the parent as result code 606. A 302 sets the view's selected state
     * to the opposite of wasFollowing and its text to the following or follow icon text, leaving
     * the checked state and the user unchanged. Any other error falls through to the inherited
     * handleError.
     */
    private void handleFollowError(Throwable t, boolean wasFollowing, View view) {
        if ((t instanceof ApiError)) {
            if (((ApiError) t).getStatusCode() == 403) {
                getParentFragment().onActivityResult(606, Activity.RESULT_OK, null);
                return;
            } else if (((ApiError) t).getStatusCode() == 302) {
                // The cast throws ClassCastException unless the view passed in is a TextView.
                view.setSelected(!wasFollowing);
                ((TextView)view).setText(
                    IcochanModule.getIconText(getContext(), wasFollowing
                                           ? R.string.icochan_following
                                           : R.string.icochan_follow)
                );
                return;
            }
        }
        this.handleError(t);
    }

    /**
     * Does the same as appendLikeUsers: rows are appended without clearing, and page advances by
     * one for each successful response.
     */
    private void onLikeUsersLoaded(HeartUserListResponse response) {
        likeListAdapter.addUsers(response.users);
        page++;
    }

    private void appendLikeUsers(HeartUserListResponse response) {
        likeListAdapter.addUsers(response.users);
        page++;
    }
}
