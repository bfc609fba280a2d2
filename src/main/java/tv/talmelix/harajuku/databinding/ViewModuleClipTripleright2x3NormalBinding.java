/*
 * Declares the variables and the root clip frame of a three-column clip layout, whose values are
 * set through abstract setters that the binding subclass implements. The item getters return what
 * was last set, and the static bind methods attach a binding to an already inflated view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClipTripleright2x3NormalBinding extends ViewDataBinding {
    /**
     * The subclass setters assign these fields and schedule a rebind; writing a field directly
     * would skip its dirty flag, so the views would not update.
     */
    protected ModuleItem mainItem;
    protected ModuleItem subItem;
    protected ModuleItem item;
    protected ClipActionHandlers clickHandlers;
    protected UserActionHandlers userHandlers;

    public final RoundClipFrameLayout clipFrame;

    protected ViewModuleClipTripleright2x3NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundClipFrameLayout clipFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipFrame = clipFrame;
    }

    public abstract void setMainItem(ModuleItem mainItem);

    public ModuleItem getMainItem() {
        return mainItem;
    }

    public abstract void setClickHandlers(ClipActionHandlers clickHandlers);

    public abstract void setUserHandlers(UserActionHandlers userHandlers);

    public abstract void setSubItem(ModuleItem subItem);

    public ModuleItem getSubItem() {
        return subItem;
    }

    public abstract void setItem(ModuleItem item);

    public ModuleItem getItem() {
        return item;
    }
    public static ViewModuleClipTripleright2x3NormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleClipTripleright2x3NormalBinding bind(View view, Object component) {
        // Hands the view and a fixed layout resource id to the library's bind, which returns the
        // binding registered for that layout; the cast expects it to be this type.
        return (ViewModuleClipTripleright2x3NormalBinding)bind(component, view, 2131558647);
    }
}
