/*
 * Base type for a module that shows one image inside a rounded clip frame. It holds the two public
 * views plus the URL action handlers and module item that the implementation binds, and bind
 * attaches to a view that is already inflated; there is no inflate factory in this type.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleImage1FreeNormalBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrameLayout;
    /**
     * Protected so the implementation's setters and click callback read them directly; only
     * moduleItem has a public getter.
     */
    protected tv.talmelix.harajuku.ui.fragment.UrlActionHandlers urlActionHandlers;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem;

    protected ViewModuleImage1FreeNormalBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageView, tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrameLayout) {
        super(bindingComponent, root, localFieldCount
        );
        this.imageView = imageView;
        this.clipFrameLayout = clipFrameLayout;
    }

    @Deprecated
    public static tv.talmelix.harajuku.databinding.ViewModuleImage1FreeNormalBinding bindWithComponent(View view, Object bindingComponent
    ) {
        // The library builds the binding registered for this layout id; the cast assumes the view
        // was inflated from that layout.
        return (tv.talmelix.harajuku.databinding.ViewModuleImage1FreeNormalBinding) bind(bindingComponent, view, 2131558653);
    }

    public static tv.talmelix.harajuku.databinding.ViewModuleImage1FreeNormalBinding bind(View view
    ) {
        // Passes the app-wide default component from DataBindingUtil, which is null when none has
        // been set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setUrlActionHandlers(tv.talmelix.harajuku.ui.fragment.UrlActionHandlers urlActionHandlers);

    public abstract void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem);

    public tv.talmelix.harajuku.data.api.model.ModuleItem getModuleItem() {
        return moduleItem;
    }
}
