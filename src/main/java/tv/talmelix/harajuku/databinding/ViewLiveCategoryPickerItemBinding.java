/*
 * Declares the live category picker row binding, exposing the category text view from
 * view_live_category_picker_item as a public final field set once in the constructor. Instances
 * come from inflate, which inflates the layout into an optional parent, or from bind on a view
 * already inflated from it. Overloads without a component use the default one.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Live category picker row with the one text view the adapter fills.
 */
public abstract class ViewLiveCategoryPickerItemBinding extends ViewDataBinding {
    public final TextView category;

    protected ViewLiveCategoryPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView category
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
    }

    public static ViewLiveCategoryPickerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiveCategoryPickerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated row to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<ViewLiveCategoryPickerItemBinding>inflateInternal(inflater, R.layout.view_live_category_picker_item, root, attachToRoot, component);
    }

    public static ViewLiveCategoryPickerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiveCategoryPickerItemBinding bind(View view, Object component) {
        return (ViewLiveCategoryPickerItemBinding) bind(component, view, R.layout.view_live_category_picker_item);
    }
}
