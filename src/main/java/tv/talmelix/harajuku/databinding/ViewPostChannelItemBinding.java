/*
 * Declares the icon, the container and two variables, channel and handlers, for the channel row of
 * the post editing screen. The concrete subclass implements both setters.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostChannelItemBinding extends ViewDataBinding {
    public final tv.talmelix.harajuku.ui.view.IcochanView icon;
    public final RelativeLayout container;
    protected tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers handlers;
    protected tv.talmelix.harajuku.data.api.model.ChannelForUpload channel;

    protected ViewPostChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.talmelix.harajuku.ui.view.IcochanView icon
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }
    /**
     * The implementation stores the channel, marks it dirty and schedules a rebind.
     */
    public abstract void setChannel(tv.talmelix.harajuku.data.api.model.ChannelForUpload channel);
    public abstract void setHandlers(tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers handlers);
}
