/*
 * Exposes the single recycler view of a list layout to code that holds the binding; the
 * implementation supplies it from the mapped views.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public abstract class FragmentSupporterListBinding extends ViewDataBinding {
    public final SuperRecyclerView recyclerView;

    protected FragmentSupporterListBinding(Object bindingComponent, View root, int localFieldCount
        , SuperRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
