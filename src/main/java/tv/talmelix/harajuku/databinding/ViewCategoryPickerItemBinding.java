/*
 * Exposes the category text view of a picker item and binds an already inflated view to this type.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCategoryPickerItemBinding extends ViewDataBinding {
    public final TextView categoryText;

    protected ViewCategoryPickerItemBinding(Object bindingComponent, View root, int localFieldCount
                                            , TextView categoryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.categoryText = categoryText;
    }

    @Deprecated
    public static ViewCategoryPickerItemBinding bind(View view, Object bindingComponent) {
        // Binds an existing view against the item layout's resource id and casts the result to
        // this type. The one-argument form below delegates here with the default binding
        // component.
        return (ViewCategoryPickerItemBinding) bind(bindingComponent, view, 2131558586);
    }

    public static ViewCategoryPickerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
