/*
 * Abstract binding for the user chain row layout. Its static inflate and bind methods resolve
 * R.layout.view_user_chain_row through ViewDataBinding and return the typed binding. The short
 * overloads use DataBindingUtil's default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * User chain row. The layout binds no views and no variables.
 */
public abstract class ViewUserChainRowBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses construct it; callers go through inflate or bind.
     */
    protected ViewUserChainRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewUserChainRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewUserChainRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the row layout and builds its binding. attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<ViewUserChainRowBinding>inflateInternal(inflater, R.layout.view_user_chain_row, root, attachToRoot, component);
    }

    public static ViewUserChainRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewUserChainRowBinding bind(View view, Object component) {
        // Casts what the base class's bind returns for this layout id. The cast holds when view
        // was inflated from view_user_chain_row.
        return (ViewUserChainRowBinding) bind(component, view, R.layout.view_user_chain_row);
    }
}
