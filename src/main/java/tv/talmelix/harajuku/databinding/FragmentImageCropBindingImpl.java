/*
 * Keeps the overlay frame of the image-crop layout in step with one boolean. setVisible stores the
 * value, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings passes
 * the stored value to setVisibleHide on overlayFrame whenever either bit is set.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

public class FragmentImageCropBindingImpl extends FragmentImageCropBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.cropView, 2);
    }
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    /**
     * overlayFrame is private, so within these classes only this binding changes its visibility.
     */
    private final FrameLayout overlayFrame;

    public FragmentImageCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root frame at 0, the overlay frame at 1, and the crop view, found by id, at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CropImageView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayFrame = (FrameLayout) bindings[1];
        this.overlayFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit makes the first executeBindings apply mVisible, which is false
                // until setVisible is called.
                mDirtyFlags = 0x2L;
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
        if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setVisible during this pass marks the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;

        if((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 is the variable bit plus the full-pass bit.
            ViewBindingAdapterKt.setVisibleHide(this.overlayFrame, visible);
        }
    }
}
