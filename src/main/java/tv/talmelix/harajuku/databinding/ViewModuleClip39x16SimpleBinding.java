/*
 * Declares the simple three-column container's one fixed view, roundFrame, and its four variables:
 * three module items and a shared clip handler. The item fields have public getters, while all
 * four variables are written only through abstract setters that a subclass implements. Two static
 * methods attach a binding to a root that has already been inflated.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ViewModuleClip39x16SimpleBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the slot that the subclass maps.
     */
    @NonNull
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout roundFrame;
    @Nullable
    protected tv.talmelix.harajuku.data.api.model.ModuleItem firstItem;
    @Nullable
    protected tv.talmelix.harajuku.data.api.model.ModuleItem secondItem;
    @Nullable
    protected tv.talmelix.harajuku.data.api.model.ModuleItem thirdItem;
    @Nullable
    protected tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers;

    protected ViewModuleClip39x16SimpleBinding(Object bindingComponent, View root_, int localFieldCount
        , tv.talmelix.harajuku.ui.view.RoundClipFrameLayout roundFrame
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.roundFrame = roundFrame;
    }
    public abstract void setFirstItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem firstItem);
    /**
     * Returns the last value passed to setFirstItem, or null before any call; the other two
     * getters work the same way.
     */
    @Nullable public tv.talmelix.harajuku.data.api.model.ModuleItem getFirstItem() { return firstItem; }
    public abstract void setClipActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers);
    public abstract void setSecondItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem secondItem);
    @Nullable public tv.talmelix.harajuku.data.api.model.ModuleItem getSecondItem() { return secondItem; }
    public abstract void setThirdItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem thirdItem);
    @Nullable public tv.talmelix.harajuku.data.api.model.ModuleItem getThirdItem() { return thirdItem; }
    /**
     * Bind inflated views to fields.
     * @param root The root view passed to the Binding when inflating
     * @return A Binding instance
     */
    @Deprecated
    public static ViewModuleClip39x16SimpleBinding bindWith(@NonNull View root, @Nullable Object bindingComponent) {
        // bind is given this layout's id, so the binding it returns belongs to this layout. The
        // cast relies on root having been inflated from that layout.
        return (ViewModuleClip39x16SimpleBinding)bind(bindingComponent, root, tv.talmelix.harajuku.R.layout.view_module_clip_3_9x16_simple);
    }
    /**
     * Bind inflated views to fields.
     * @param root The root view passed to the Binding when inflating
     * @return A Binding instance
     */
    public static ViewModuleClip39x16SimpleBinding bind(@NonNull View root) {
        // Passes the default component from DataBindingUtil, so callers need not supply one.
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }
}
