/*
 * Declares what a subclass must provide to bind a single-clip column cell. It holds four view
 * references, which the subclass constructor passes in, and two bound variables: a clip action
 * handler and a module item. Each variable has an abstract setter that the subclass implements to
 * store the value and schedule a rebind.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClip39x16SimpleColumnBinding extends ViewDataBinding {
    public final View container;
    public final SimpleDraweeView thumbnail;
    public final PercentRelativeLayout contentLayout;
    public final RoundClipFrameLayout clipFrame;
    /**
     * These fields are written only by the subclass setters. The Impl reads the handler only when
     * a tap arrives, and reads the item during a binding pass or a tap.
     */
    protected ClipActionHandlers mClipActionHandlers;
    protected ModuleItem mModuleItem;

    protected ViewModuleClip39x16SimpleColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, SimpleDraweeView thumbnail, PercentRelativeLayout contentLayout, RoundClipFrameLayout clipFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.clipFrame = clipFrame;
    }

    public abstract void setClipActionHandlers(ClipActionHandlers clipActionHandlers);

    public abstract void setModuleItem(ModuleItem moduleItem);
}
