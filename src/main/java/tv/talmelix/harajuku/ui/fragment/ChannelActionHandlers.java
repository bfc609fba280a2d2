package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.ModuleItem;

/**
 * Channel taps from the module views; every form ends in onChannelClick(Channel).
 */
public interface ChannelActionHandlers {
    default void onChannelClick(Channel channel) {
    }

    default void onClickChannel(Channel channel) {
        onChannelClick(channel);
    }

    default void onClickChannel(View view, ModuleItem item) {
        onChannelClick(item.getChannel());
    }
}
