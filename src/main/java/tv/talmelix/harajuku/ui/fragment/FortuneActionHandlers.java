package tv.talmelix.harajuku.ui.fragment;

import tv.talmelix.harajuku.data.api.model.Fortune;

/**
 * Taps on the fortune module: a fortune, or the module asking for a birthday.
 */
public interface FortuneActionHandlers {
    default void onFortuneClick(Fortune fortune) {
    }

    default void onNotSetFortuneClick() {
    }

    default void onClickFortune(Fortune fortune) {
        onFortuneClick(fortune);
    }

    default void onClickEmptyFortune() {
        onNotSetFortuneClick();
    }
}
