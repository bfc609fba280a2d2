package tv.talmelix.harajuku.ui.util;

/**
 * The interface enforces no range on position.
 */
public interface Scrollable {
    default void scrollToPosition(int position) {
    }

    /** Lines a page up with its host's header offset; the pages name this step differently. */
    default void adjustForScroll(int offset) {
        scrollToPosition(offset);
        scrollToOffset(offset);
        scrollToSavedPosition(offset);
        restoreScroll(offset);
        scrollToTopWithOffset(offset);
    }

    default void scrollToOffset(int offset) {
    }

    default void scrollToSavedPosition(int position) {
    }

    default void restoreScroll(int scroll) {
    }

    default void scrollToTopWithOffset(int offset) {
    }
}
