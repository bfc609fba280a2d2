package tv.talmelix.harajuku.ui.fragment;

import tv.talmelix.harajuku.data.api.model.LiveChannel;

/**
 * Taps on a live module; onClickLiveChannel hands on to onClickLive, which ends in onLiveClick.
 */
public interface LiveActionHandlers {
    default void onLiveClick(LiveChannel channel) {
    }

    default void onClickLive(LiveChannel channel) {
        onLiveClick(channel);
    }

    default void onClickLiveChannel(LiveChannel channel) {
        onClickLive(channel);
    }
}
