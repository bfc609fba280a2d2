package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.Tag;

/**
 * Tag taps from the module views; every form ends in onTagClick(Tag).
 */
public interface TagActionHandlers {
    default void onTagClick(Tag tag) {
    }

    default void onClickTag(Tag tag) {
        onTagClick(tag);
    }

    default void onClickTag(View view, ModuleItem item) {
        onTagClick(item.getTag());
    }
}
