package tv.talmelix.harajuku.ui.fragment;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.ModuleType;

/**
 * Clip taps that carry the module's place for analytics: the container's tracker id, the module type and item, the module's and the item's index, and the list position.
 */
public interface ClipActionForAnalyticsHandlers {
    default void onClickClipForAnalytics(Clip clip, String containerTrackerId, ModuleType moduleType,
            ModuleItem moduleItem, Integer moduleIndex, Integer moduleItemIndex, int position) {
        onClipClick(clip, containerTrackerId, moduleType, moduleItem, moduleIndex, moduleItemIndex, position);
    }

    default void onPressed(Clip clip, String eventAction, ModuleType moduleType, ModuleItem moduleItem,
            Integer positionY, Integer positionX, int eventLabel) {
        onClipClickForAnalytics(clip, eventAction, moduleType, moduleItem, positionY, positionX, eventLabel);
    }

    default void onClipClick(Clip clip, String containerTrackerId, ModuleType moduleType,
            ModuleItem moduleItem, Integer moduleIndex, Integer moduleItemIndex, int position) {
    }

    default void onClipClickForAnalytics(Clip clip, String eventAction, ModuleType moduleType,
            ModuleItem moduleItem, Integer positionY, Integer positionX, int eventLabel) {
    }
}
