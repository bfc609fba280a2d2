/*
 * Wraps a layout whose single view is its root FrameLayout, exposed as frame, with no variables
 * and no observed objects; a binding pass only clears the pending flag.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class ViewModuleAd116x9SimpleFbApplovinBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    public final FrameLayout frame;
    private long dirtyFlags = -1;

    public ViewModuleAd116x9SimpleFbApplovinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One view is mapped: the root at index 0, whose tag is cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewModuleAd116x9SimpleFbApplovinBinding bind(View root) {
        // Uses the app-wide default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModuleAd116x9SimpleFbApplovinBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout is rejected with RuntimeException.
        if (!"layout/view_module_ad_1_16x9_simple_fb_applovin_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewModuleAd116x9SimpleFbApplovinBinding(bindingComponent, root);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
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
        // The constructor asked for no observer slots, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
