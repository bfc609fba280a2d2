/*
 * Base for a module binding that shows three users: it holds the rounded root container plus the
 * handlers and three item variables. Subclasses supply the setters, and the getters return the
 * stored values. bind(View) attaches the binding to an inflated view with the default component,
 * and the two-argument form delegates to ViewDataBinding.bind and casts the result.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleUser31x1NormalBinding extends ViewDataBinding {

    /**
     * The only view exposed; the three tiles inside it are reached through the subclass.
     */
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout mRoot;
    protected tv.talmelix.harajuku.ui.fragment.UserActionHandlers mHandlers;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem mItem;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem mSecondItem;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem mThirdItem;
    protected ViewModuleUser31x1NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.talmelix.harajuku.ui.view.RoundClipFrameLayout mRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
    }
    public abstract void setHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers Handlers);

    public abstract void setItem(tv.talmelix.harajuku.data.api.model.ModuleItem Item);

    /**
     * Null until setItem has stored a value.
     */
    public tv.talmelix.harajuku.data.api.model.ModuleItem getItem() {
        return mItem;
    }

    public abstract void setSecondItem(tv.talmelix.harajuku.data.api.model.ModuleItem SecondItem);

    /**
     * Null until setSecondItem has stored a value.
     */
    public tv.talmelix.harajuku.data.api.model.ModuleItem getSecondItem() {
        return mSecondItem;
    }

    public abstract void setThirdItem(tv.talmelix.harajuku.data.api.model.ModuleItem ThirdItem);

    /**
     * Null until setThirdItem has stored a value.
     */
    public tv.talmelix.harajuku.data.api.model.ModuleItem getThirdItem() {
        return mThirdItem;
    }

    public static tv.talmelix.harajuku.databinding.ViewModuleUser31x1NormalBinding bind(View view) {
        // The default component from DataBindingUtil is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static tv.talmelix.harajuku.databinding.ViewModuleUser31x1NormalBinding bind(View view, Object bindingComponent) {
        // Casts the ViewDataBinding returned for the view and component to this type.
        return (ViewModuleUser31x1NormalBinding)bind(bindingComponent, view, 2131558668);
    }
}
