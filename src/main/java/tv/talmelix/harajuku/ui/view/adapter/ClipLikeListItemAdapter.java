/*
 * Lists users through UserFollowRowAdapter's row handling. This class adds only an injectable
 * activity-context constructor and an alias for addItems.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.module.ForActivity;

/**
 * Users who liked a clip.
 */
public class ClipLikeListItemAdapter extends UserFollowRowAdapter {

    @Inject
    public ClipLikeListItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void addUsers(List<User> users) {
        addItems(users);
    }
}
