/*
 * Wraps an ad slot: a FrameLayout root holding a FiveAdView that is found by layout id and exposed
 * publicly as adView. There are no variables and no observed objects, so a binding pass only
 * clears the pending flag.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.FiveAdView;

public class ViewModuleAd116x9SimpleFiveBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the ad_view id to binding index 1, so mapBindings finds the ad view without a binding
     * tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final FiveAdView adView;

    static {
        viewsWithIds.put(R.id.ad_view, 1);
    }

    private final FrameLayout container;
    private long dirtyFlags = -1;

    public ViewModuleAd116x9SimpleFiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views: the root at index 0, whose tag is cleared, and the ad view at 1, found
        // through viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.adView = (FiveAdView) bindings[1];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewModuleAd116x9SimpleFiveBinding bind(View root) {
        // Uses the app-wide default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModuleAd116x9SimpleFiveBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout is rejected with RuntimeException.
        if (!"layout/view_module_ad_1_16x9_simple_five_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewModuleAd116x9SimpleFiveBinding(bindingComponent, root);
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
        // No observer slots were requested, so field changes never rebind.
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
