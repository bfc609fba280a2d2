/*
 * Declares the view fields and the handlers and module variables of a channel tile with a badge
 * and a title, and leaves both setters abstract for the subclass that does the binding. Unlike the
 * other abstract bindings in this package, it has no static bind helpers and no getter for the
 * bound module.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleChannel1AutoNormalBinding extends ViewDataBinding {
    public final android.view.View background;
    public final android.widget.TextView channelBadge;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
    public final androidx.percentlayout.widget.PercentRelativeLayout videoBorder;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout videoFrame;
    public final android.widget.TextView videoTitle;
    protected tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers mHandlers;

    protected tv.talmelix.harajuku.data.api.model.ModuleItem mModule;

    protected ViewModuleChannel1AutoNormalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.view.View background, android.widget.TextView channelBadge,
        com.facebook.drawee.view.SimpleDraweeView thumbnail,
        androidx.percentlayout.widget.PercentRelativeLayout videoBorder,
        tv.talmelix.harajuku.ui.view.RoundClipFrameLayout videoFrame,
        android.widget.TextView videoTitle) {
        // The views arrive already located and cast by the subclass; this constructor only stores
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.channelBadge = channelBadge;
        this.thumbnail = thumbnail;
        this.videoBorder = videoBorder;
        this.videoFrame = videoFrame;
        this.videoTitle = videoTitle;
    }
    public abstract void setHandlers(tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers Handlers);

    public abstract void setModule(tv.talmelix.harajuku.data.api.model.ModuleItem Module);
}
