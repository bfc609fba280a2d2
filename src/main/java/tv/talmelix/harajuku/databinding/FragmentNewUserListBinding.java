/*
 * Declares the view fields of the new-user list layout, a TextView and a SuperRecyclerView, which
 * a subclass fills through the protected constructor. The static bind methods obtain the binding
 * for an already inflated view, and the one-argument form uses the default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewUserListBinding extends ViewDataBinding {
    public final android.widget.TextView textView;
    public final com.malinskiy.superrecyclerview.SuperRecyclerView recyclerView;

    protected FragmentNewUserListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        , com.malinskiy.superrecyclerview.SuperRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
    @Deprecated
    public static FragmentNewUserListBinding bind(View view, Object component) {
        return (FragmentNewUserListBinding) bind(component, view, 2131558511);
    }
    public static FragmentNewUserListBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
