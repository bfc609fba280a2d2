/*
 * Exposes one SuperRecyclerView from an inflated view as a typed binding. bind uses the default
 * component, and bindWithComponent casts the library's result, which throws ClassCastException if
 * the view belongs to another binding class.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public abstract class FragmentNewUserClipListBinding extends ViewDataBinding {
    public final SuperRecyclerView recyclerView;

    protected FragmentNewUserClipListBinding(Object bindingComponent, View root, int localFieldCount, SuperRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static FragmentNewUserClipListBinding bindWithComponent(View view, Object bindingComponent) {
        return (FragmentNewUserClipListBinding) bind(bindingComponent, view, 2131558510);
    }

    public static FragmentNewUserClipListBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
