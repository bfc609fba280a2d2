/*
 * Holds a search category row's name and count text views and a category variable, and gives
 * static bind methods that attach a binding of this type to an already inflated view of the row's
 * layout.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.CategoryForSearch;

public abstract class ViewSearchCategoryRowBinding extends ViewDataBinding {
    public final TextView countView;
    public final TextView nameView;
    protected CategoryForSearch category;

    /**
     * Parameter order is name then count; a subclass passes its looked-up views in this order.
     */
    protected ViewSearchCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        , TextView countView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.countView = countView;
    }
    public abstract void setCategory(CategoryForSearch category);

    public static ViewSearchCategoryRowBinding bind(View view) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchCategoryRowBinding bind(View view, Object bindingComponent) {
        // Passes this row's layout id so the library picks the matching binding; the cast expects
        // that binding to be of this type.
        return (ViewSearchCategoryRowBinding)bind(bindingComponent, view, 2131558726);
    }
}
