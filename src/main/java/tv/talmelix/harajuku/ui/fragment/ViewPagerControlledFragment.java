package tv.talmelix.harajuku.ui.fragment;

/**
 * A page fragment of a ViewPager that is told when its page is shown or hidden.
 */
public interface ViewPagerControlledFragment {
    default void onPageVisibilityChanged(boolean isVisibleToUser) {
        onVisibilityChanged(isVisibleToUser);
    }

    default void onVisibilityChanged(boolean visible) {
    }
}
