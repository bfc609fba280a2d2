package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.User;

/**
 * User taps from the module views. onUserClick and onClickUser hand on to each other, so an
 * implementer overrides one of them; the other forms end in onUserClick.
 */
public interface UserActionHandlers {
    default void onUserClick(User user) {
        onClickUser(user);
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
