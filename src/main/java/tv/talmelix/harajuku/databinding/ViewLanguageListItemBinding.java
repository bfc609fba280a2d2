/*
 * Declares the language list row binding, which exposes no views as fields and takes no variables.
 * inflate inflates view_language_list_item, optionally into a parent, and bind builds the binding
 * for a view already inflated from that layout; overloads without a component use the default one.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Language list row. The layout binds no views and no variables.
 */
public abstract class ViewLanguageListItemBinding extends ViewDataBinding {

    protected ViewLanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewLanguageListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLanguageListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The library returns the concrete binding for this layout id, typed as this base class.
        return ViewDataBinding.<ViewLanguageListItemBinding>inflateInternal(inflater, R.layout.view_language_list_item, root, attachToRoot, component);
    }

    public static ViewLanguageListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLanguageListItemBinding bind(View view, Object component) {
        return (ViewLanguageListItemBinding) bind(component, view, R.layout.view_language_list_item);
    }
}
