package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * Base binding for this list layout. Its only exposed view is the recycler.
 */
public abstract class FragmentSnsListBinding extends ViewDataBinding {
    public final SuperRecyclerView recyclerView;

    protected FragmentSnsListBinding(Object bindingComponent, View root, int localFieldCount
        , SuperRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    // Binds a view inflated from this binding's layout with the given binding component.
    @Deprecated
    public static FragmentSnsListBinding bind(View view, Object bindingComponent) {
        // Delegates to the base class's bind with a fixed layout id and casts the result to this
        // type.
        return (FragmentSnsListBinding)bind(bindingComponent, view, 2131558522);
    }

    // Binds a view inflated from this binding's layout with the default binding component.
    public static FragmentSnsListBinding bindDefault(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
