package tv.talmelix.harajuku.ui.fragment;

/**
 * Taps on a text module; the text's action goes to onTextClick.
 */
public interface TextActionHandlers {
    default void onTextClick(String text) {
    }

    default void onActionClick(String action) {
        onTextClick(action);
    }
}
