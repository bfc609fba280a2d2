/*
 * Declares the view handles for a layout holding a title text and a recycler view, and offers
 * static bind methods that attach this binding to an already inflated view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewModuleLiveN9x16NormalBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected ViewModuleLiveN9x16NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public static ViewModuleLiveN9x16NormalBinding bind(View view) {
        // Uses the library's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleLiveN9x16NormalBinding bind(View view, Object bindingComponent) {
        // Casts whatever binding the library returns for this layout id to this type.
        return (ViewModuleLiveN9x16NormalBinding)bind(bindingComponent, view, 2131558656);
    }
}
