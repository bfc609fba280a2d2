/*
 * Declares the binding for a tag thumbnail module. It exposes the click area, thumbnail, percent
 * layout and clip frame views and holds the module item and tag action handlers; the subclass
 * implements the setters that bind them. The static inflate and bind methods create an instance
 * for this layout's resource id or attach one to a view already inflated from it.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.TagActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleTag116x9SimpleBinding extends ViewDataBinding {
    public final View clickArea;
    public final SimpleDraweeView thumbnail;
    public final PercentRelativeLayout percentLayout;
    public final RoundClipFrameLayout clipFrame;
    // variables
    protected ModuleItem mModuleItem;
    protected TagActionHandlers mActionHandlers;

    protected ViewModuleTag116x9SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clickArea
        , SimpleDraweeView thumbnail
        , PercentRelativeLayout percentLayout
        , RoundClipFrameLayout clipFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.thumbnail = thumbnail;
        this.percentLayout = percentLayout;
        this.clipFrame = clipFrame;
    }
    /**
     * The implementation stores the item, marks it dirty and requests a rebind so the thumbnail
     * reloads.
     */
    public abstract void setModuleItem(ModuleItem ModuleItem);

    public ModuleItem getModuleItem() {
        return mModuleItem;
    }
    public abstract void setActionHandlers(TagActionHandlers ActionHandlers);

    /**
     * Uses the application's default binding component; the deprecated overload lets the caller
     * pass its own.
     */
    public static ViewModuleTag116x9SimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleTag116x9SimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewModuleTag116x9SimpleBinding)ViewDataBinding.inflateInternal(inflater, 2131558660, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout, again with the default component.
     */
    public static ViewModuleTag116x9SimpleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleTag116x9SimpleBinding bind(View view, Object bindingComponent) {
        return (ViewModuleTag116x9SimpleBinding)bind(bindingComponent, view, 2131558660);
    }
}
