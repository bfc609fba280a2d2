/*
 * Binds the reaction list layout, whose root is a SuperRecyclerView exposed as recyclerView. There
 * are no variables, so binding only clears the dirty flag.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class FragmentReactionListBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * No ids are mapped, because the single view is the root and is found by its tag.
     */
    private static final SparseIntArray viewsWithIds = null;
    public final SuperRecyclerView recyclerView;
    /**
     * Only bit 0 (value 1) is used. The constructor's invalidateAll replaces the initial -1 with
     * it.
     */
    private long dirtyFlags = -1;

    public FragmentReactionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root recyclerView at 0, whose tag is then reset to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.recyclerView = (SuperRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentReactionListBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag string, null included, causes a
        // RuntimeException naming the tag.
        if ("layout/fragment_reaction_list_0".equals(view.getTag())) {
            return new FragmentReactionListBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only zeroes the flags and ends the pending state.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
