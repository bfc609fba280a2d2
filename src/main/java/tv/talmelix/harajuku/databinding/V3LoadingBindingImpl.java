/*
 * Shows or hides the loading overlay's root frame depending on whether the bound Resource reports
 * LOADING. setResource stores the resource and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the bits and pushes the resulting visibility to the root view. It
 * observes no LiveData, so only those two calls trigger work.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.v3.data.Resource;
import tv.talmelix.harajuku.v3.data.Status;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class V3LoadingBindingImpl extends V3LoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is looked up by id, and it lands at bindings index 1; the root
        // frame is index 0.
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    // views
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public V3LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private V3LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange returns false
        // unconditionally.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; executeBindings treats it the same as a resource change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setResource(Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable is not used here.
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource currentResource = mResource;
        boolean resourceLoading = false;

        // Mask 0x3 covers the resource bit and the full-rebind bit. Example: a null resource gives
        // a null status, so resourceLoading is false and the overlay is hidden; only
        // Status.LOADING shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            Status resourceStatus = null;
            if (currentResource != null) {
                resourceStatus = currentResource.getStatus();
            }

            resourceLoading = resourceStatus == Status.LOADING;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingKt.setVisible(this.mboundView0, resourceLoading);
        }
    }

}
