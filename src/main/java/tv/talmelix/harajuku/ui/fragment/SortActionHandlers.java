package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

/**
 * The two buttons of a sort bar (left: first, right: second).
 */
public interface SortActionHandlers {
    default void onLeftClick(View extra) {
    }

    default void onRightClick(View extra) {
    }

    default void onFirstClick(View view) {
        onLeftClick(view);
    }

    default void onSecondClick(View view) {
        onRightClick(view);
    }
}
