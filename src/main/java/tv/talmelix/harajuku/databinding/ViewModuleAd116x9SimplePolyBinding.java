/*
 * Exposes the root FrameLayout of its layout as frame. There are no variables and nothing is
 * observed, so binding only clears the single pending flag.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class ViewModuleAd116x9SimplePolyBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    public final FrameLayout frame;
    private long dirtyFlags = -1;

    public ViewModuleAd116x9SimplePolyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps one view, the root at index 0; its tag is cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewModuleAd116x9SimplePolyBinding bind(View root) {
        // Falls back to the app-wide default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModuleAd116x9SimplePolyBinding bind(View root, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag names another layout.
        if (!"layout/view_module_ad_1_16x9_simple_poly_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewModuleAd116x9SimplePolyBinding(bindingComponent, root);
    }

    public void invalidateAll() {
        synchronized (this) {
            // The sole flag bit; hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id yields true, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observer slots there is nothing whose changes could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag and writes to no view.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
