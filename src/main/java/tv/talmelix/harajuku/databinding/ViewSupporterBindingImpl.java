/*
 * Binds a layout whose root is a ShapeFrameLayout that contains the RelativeLayout exposed as
 * rootLayout. There are no variables, so a binding pass only consumes the dirty flag. Construction
 * maps the two views, clears the root's tag and calls invalidateAll, which leaves bit 0x1 pending
 * until executeBindings resets it to zero.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewSupporterBindingImpl extends ViewSupporterBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // The RelativeLayout is found by its shape_layout id and placed in slot 1; slot 0 holds
        // the ShapeFrameLayout root.
        viewIdToIndex.put(tv.talmelix.harajuku.R.id.shape_layout, 1);
    }

    // views
    private final tv.talmelix.harajuku.ui.view.ShapeFrameLayout shapeLayout;

    public ViewSupporterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private ViewSupporterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.shapeLayout = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[0];
        this.shapeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, because no view depends on bound data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
