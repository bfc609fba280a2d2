package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.ModuleItem;

/**
 * Link taps from the module views; every form ends in onUriClick(String).
 */
public interface UrlActionHandlers {
    default void onUriClick(String uri) {
    }

    default void onUrlClick(String url) {
        onUriClick(url);
    }

    default void onClickUrl(String url) {
        onUrlClick(url);
    }

    default void onClickUrl(View view, ModuleItem item) {
        onUrlClick(item.getLink() != null ? item.getLink().getUrl() : null);
    }
}
