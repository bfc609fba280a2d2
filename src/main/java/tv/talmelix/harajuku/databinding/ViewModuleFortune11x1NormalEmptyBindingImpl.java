/*
 * Applies one click listener to the empty fortune tile. The listener goes on the inner
 * RelativeLayout held privately as mboundView1, not on any public view, so the container, not its
 * images, receives it. Bits follow the same scheme as the non-empty tile: 0x1 for a new listener
 * and 0x2 for a full invalidation, both cleared in executeBindings.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleFortune11x1NormalEmptyBindingImpl extends ViewModuleFortune11x1NormalEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get their slots by id: 2 is the frame, 3 the icon and 4
        // the empty image. Slots 0 and 1 are the root and the container that takes the listener.
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.frame_view, 2);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.icon_image, 3);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.empty_image, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ViewModuleFortune11x1NormalEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewModuleFortune11x1NormalEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 0 and 1 have their tags cleared here; the three views found by id go to the
        // base constructor as they are.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the single block tests mask 0x3, so bit 0x2
                // alone makes the next pass apply the listener.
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since the local field count of 0 leaves nothing registered.
        return false;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set even when the same listener is passed again, so each call schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 covers both a new listener and a full invalidation. The first pass therefore
        // runs before any setOnClickListener call and passes null to the container.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
