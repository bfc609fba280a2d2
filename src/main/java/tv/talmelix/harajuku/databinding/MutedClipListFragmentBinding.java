/*
 * Exposes the single recycler view of a list layout to holders of the binding; the implementation
 * supplies it from the mapped views.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public abstract class MutedClipListFragmentBinding extends ViewDataBinding {
    public final SuperRecyclerView recyclerView;

    protected MutedClipListFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , SuperRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
