/*
 * Declares the gift row binding, which exposes no views as fields and takes no variables.
 * Instances come from inflate, which inflates view_gift_item_row, or from bind on a view already
 * inflated from it; the shorter overloads pass the default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Gift list row. The layout binds no views and no variables.
 */
public abstract class ViewGiftItemRowBinding extends ViewDataBinding {

    protected ViewGiftItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewGiftItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGiftItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The library picks the concrete binding for this layout id and returns it typed as this
        // base class.
        return ViewDataBinding.<ViewGiftItemRowBinding>inflateInternal(inflater, R.layout.view_gift_item_row, root, attachToRoot, component);
    }

    public static ViewGiftItemRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGiftItemRowBinding bind(View view, Object component) {
        return (ViewGiftItemRowBinding) bind(component, view, R.layout.view_gift_item_row);
    }
}
