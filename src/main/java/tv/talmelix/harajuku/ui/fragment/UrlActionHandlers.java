package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.ModuleItem;

/**
 * Link taps from the module views. onUrlClick, onClickUrl and onUriClick hand on to each other in
 * turn, so an implementer overrides one of them.
 */
public interface UrlActionHandlers {
    default void onUriClick(String uri) {
        onUrlClick(uri);
    }

    default void onUrlClick(String url) {
        onClickUrl(url);
    }

    default void onClickUrl(String url) {
        onUriClick(url);
    }

    default void onClickUrl(View view, ModuleItem item) {
        onUrlClick(item.getLink() != null ? item.getLink().getUrl() : null);
    }
}
