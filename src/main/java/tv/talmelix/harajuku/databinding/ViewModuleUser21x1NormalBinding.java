/*
 * Base for a module binding that shows two users: it holds the rounded root container plus the
 * handlers, first item and second item variables. Subclasses supply the setters; the getters
 * return whatever was last stored. The static bind methods attach a binding of this type to a view
 * that is already inflated.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleUser21x1NormalBinding extends ViewDataBinding {

    /**
     * The only view exposed; the two tiles inside are reached through the subclass.
     */
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout mRoot;
    protected tv.talmelix.harajuku.ui.fragment.UserActionHandlers mHandlers;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem mItem;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem mSecondItem;
    protected ViewModuleUser21x1NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was set.
     */
    public static tv.talmelix.harajuku.databinding.ViewModuleUser21x1NormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static tv.talmelix.harajuku.databinding.ViewModuleUser21x1NormalBinding bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the given component and casts the result to this
        // type.
        return (ViewModuleUser21x1NormalBinding)bind(bindingComponent, view, 2131558667);
    }
}
