package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.User;

/**
 * User taps from the module views; every form ends in onUserClick(User).
 */
public interface UserActionHandlers {
    default void onUserClick(User user) {
    }

    default void onClickUser(User user) {
        onUserClick(user);
    }

    default void onUserClicked(User user) {
        onUserClick(user);
    }

    default void onClickUser(View view, ModuleItem item) {
        onUserClick(item.getUser());
    }
}
