/*
 * Base type for a link module that shows a thumbnail under a clickable overlay, exposing the
 * thumbnail, overlay, percent layout and clip frame as public views. inflate builds the layout and
 * its binding together, while bind attaches to a view already inflated from the same layout. Both
 * have deprecated variants that take an explicit binding component. Subclasses implement the two
 * setters and fill the protected handler and item fields.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleLink116x9SimpleBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView thumbnailView;
    public final androidx.percentlayout.widget.PercentRelativeLayout percentLayout;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrameLayout;
    /**
     * The overlay that receives clicks; the implementation attaches its listener here.
     */
    public final View clickView;
    protected tv.talmelix.harajuku.ui.fragment.UrlActionHandlers urlActionHandlers;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem;

    protected ViewModuleLink116x9SimpleBinding(Object bindingComponent, View root, int localFieldCount,
            View clickView, com.facebook.drawee.view.SimpleDraweeView thumbnailView, androidx.percentlayout.widget.PercentRelativeLayout percentLayout,
            tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrameLayout) {
        super(bindingComponent, root, localFieldCount
        );
        this.clickView = clickView;
        this.thumbnailView = thumbnailView;
        this.percentLayout = percentLayout;
        this.clipFrameLayout = clipFrameLayout;
    }

    @Deprecated
    public static tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent
    ) {
        // inflateInternal inflates the layout with this id and returns its binding; attachToRoot
        // follows LayoutInflater rules, so with false the root only supplies layout params.
        return (tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding) ViewDataBinding.inflateInternal(inflater, 2131558654, root, attachToRoot, bindingComponent);
    }

    public static tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        // Delegates with the default component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding bindWithComponent(View view, Object bindingComponent
    ) {
        // Uses the same layout id as inflate, so both factories return the same binding type.
        return (tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding) bind(bindingComponent, view, 2131558654);
    }

    public static tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding bind(View view
    ) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setUrlActionHandlers(tv.talmelix.harajuku.ui.fragment.UrlActionHandlers urlActionHandlers);

    public abstract void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem);

    public tv.talmelix.harajuku.data.api.model.ModuleItem getModuleItem() {
        return moduleItem;
    }
}
