/*
 * Binds a layout made of just an AutoLinkTextView, which is also the root, and has no variables.
 * The constructor maps that one view, clears its tag and calls invalidateAll to set bit 0x1.
 * executeBindings only takes and clears that bit, so after one pass hasPendingBindings returns
 * false.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTextWithBlurBackgroundBindingImpl extends ViewTextWithBlurBackgroundBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIdToIndex = null;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ViewTextWithBlurBackgroundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has one slot because the root itself is the text view, and with no id map
        // nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdToIndex));
    }

    private ViewTextWithBlurBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.AutoLinkTextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
