package tv.talmelix.harajuku.ui.fragment;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.ModuleType;

/**
 * Clip taps that carry the module's place for analytics: the container's tracker id, the module type and item, the module's and the item's index, and the list position.
 * Each form hands on to the next (onPressed, onClickClipForAnalytics, onClipClickForAnalytics, onClipClick); an implementer overrides the form it handles.
 */
public interface ClipActionForAnalyticsHandlers {
    default void onPressed(Clip clip, String eventAction, ModuleType moduleType, ModuleItem moduleItem,
            Integer positionY, Integer positionX, int eventLabel) {
        onClickClipForAnalytics(clip, eventAction, moduleType, moduleItem, positionY, positionX, eventLabel);
    }

    default void onClickClipForAnalytics(Clip clip, String containerTrackerId, ModuleType moduleType,
            ModuleItem moduleItem, Integer moduleIndex, Integer moduleItemIndex, int position) {
        onClipClickForAnalytics(clip, containerTrackerId, moduleType, moduleItem, moduleIndex, moduleItemIndex, position);
    }

    default void onClipClickForAnalytics(Clip clip, String eventAction, ModuleType moduleType,
            ModuleItem moduleItem, Integer positionY, Integer positionX, int eventLabel) {
        onClipClick(clip, eventAction, moduleType, moduleItem, positionY, positionX, eventLabel);
    }

    default void onClipClick(Clip clip, String containerTrackerId, ModuleType moduleType,
            ModuleItem moduleItem, Integer moduleIndex, Integer moduleItemIndex, int position) {
    }
}
