package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.User;

/**
 * Taps on a follow button; the view is the (checkable) button.
 */
public interface FollowActionHandlers {
    default void onFollowClick(View view, User user) {
    }

    default void onClickFollow(View view, User user) {
        onFollowClick(view, user);
    }
}
