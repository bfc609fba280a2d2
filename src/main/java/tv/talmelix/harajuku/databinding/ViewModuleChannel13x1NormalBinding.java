/*
 * Declares the views and the two bound variables of a channel tile with a badge and a title, and
 * leaves both setters to the subclass that performs the binding. The public final view fields are
 * fixed at construction. mHandlers and mModule hold the variables that the subclass writes and
 * reads. The static bind methods attach a binding to a view that already exists, and bind fills in
 * DataBindingUtil's default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleChannel13x1NormalBinding extends ViewDataBinding {
    public final android.view.View background;
    public final android.widget.TextView channelBadge;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout contentFrame;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
    public final androidx.percentlayout.widget.PercentRelativeLayout videoBorder;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout videoFrame;
    public final android.widget.TextView videoTitle;
    protected tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers mHandlers;

    protected tv.talmelix.harajuku.data.api.model.ModuleItem mModule;

    protected ViewModuleChannel13x1NormalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.view.View background, android.widget.TextView channelBadge,
        tv.talmelix.harajuku.ui.view.RoundClipFrameLayout contentFrame,
        com.facebook.drawee.view.SimpleDraweeView thumbnail,
        androidx.percentlayout.widget.PercentRelativeLayout videoBorder,
        tv.talmelix.harajuku.ui.view.RoundClipFrameLayout videoFrame,
        android.widget.TextView videoTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.channelBadge = channelBadge;
        this.contentFrame = contentFrame;
        this.thumbnail = thumbnail;
        this.videoBorder = videoBorder;
        this.videoFrame = videoFrame;
        this.videoTitle = videoTitle;
    }
    public abstract void setHandlers(tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers Handlers);

    public abstract void setModule(tv.talmelix.harajuku.data.api.model.ModuleItem Module);
    public tv.talmelix.harajuku.data.api.model.ModuleItem getModule() {
        // Returns null until setModule has been called.
        return mModule;
    }

    @Deprecated
    public static ViewModuleChannel13x1NormalBinding bindWith(View view, Object bindingComponent) {
        // The cast assumes that the binding ViewDataBinding.bind returns for this view is of this
        // type. The integer is passed through unchanged.
        return (ViewModuleChannel13x1NormalBinding)bind(bindingComponent, view, 2131558630);
    }
    public static ViewModuleChannel13x1NormalBinding bind(View view) {

    // Same as bindWith, using the default binding component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
}
}
