/*
 * A tap arriving at either method ends in onWebFeatureClick, which does nothing unless the
 * implementer overrides it.
 */
package tv.talmelix.harajuku.ui.fragment;

import tv.talmelix.harajuku.data.api.model.WebFeature;

/**
 * Taps on a web feature module.
 */
public interface WebFeatureActionHandlers {
    default void onWebFeatureClick(WebFeature feature) {
    }

    default void onClickWebFeature(WebFeature feature) {
        onWebFeatureClick(feature);
    }
}
