package tv.talmelix.harajuku.ui.util;

/**
 * The interface enforces no range on position.
 */
public interface Scrollable {
    void scrollToPosition(int position);
}
