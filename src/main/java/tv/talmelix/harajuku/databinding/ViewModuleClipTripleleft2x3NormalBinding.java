/*
 * Declares a binding for a cell that holds three module items with shared clip and user action
 * handlers. It also provides static bind methods that attach this binding to a view that is
 * already inflated. A subclass implements the five abstract setters, and the getters return the
 * items those setters stored.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClipTripleleft2x3NormalBinding extends ViewDataBinding {
    public final RoundClipFrameLayout clipFrame;
    protected ClipActionHandlers mClipActionHandlers;
    /**
     * Each getter returns whatever the subclass setter last stored in its field, or null before
     * that.
     */
    protected ModuleItem mFirstItem;
    protected ModuleItem mSecondItem;
    protected UserActionHandlers mUserActionHandlers;
    protected ModuleItem mThirdItem;

    protected ViewModuleClipTripleleft2x3NormalBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundClipFrameLayout clipFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipFrame = clipFrame;
    }

    public abstract void setClipActionHandlers(ClipActionHandlers clipActionHandlers);

    public abstract void setFirstItem(ModuleItem moduleItem);

    public abstract void setSecondItem(ModuleItem moduleItem);

    public abstract void setThirdItem(ModuleItem moduleItem);

    public abstract void setUserActionHandlers(UserActionHandlers userActionHandlers);

    public ModuleItem getFirstItem() {
        return this.mFirstItem;
    }

    public ModuleItem getSecondItem() {
        return this.mSecondItem;
    }

    public ModuleItem getThirdItem() {
        return this.mThirdItem;
    }

    public static ViewModuleClipTripleleft2x3NormalBinding bind(View view) {
        // Uses the default binding component obtained from DataBindingUtil.getDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleClipTripleleft2x3NormalBinding bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this binding's layout id and casts the returned
        // binding to this type.
        return (ViewModuleClipTripleleft2x3NormalBinding) bind(bindingComponent, view, 2131558646);
    }
}
