/*
 * Binds a frame layout holding a RelativeRadioGroup, two CheckedBoldRadioButton views and a Space,
 * and passes one checked-change listener variable to the group. setCheckedChangeListener stores
 * the listener, sets bit 0x1 under the lock and requests a rebind. The framework later runs
 * executeBindings, which takes a snapshot of the flags, clears them and hands the listener to the
 * group through a binding adapter. The constructor maps the views first and then calls
 * invalidateAll, so the first pass runs even when no listener is ever set.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.legacy.widget.Space;

import com.facebook.common.R;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

public class ViewNewSortPopularLatestBindingImpl extends ViewNewSortPopularLatestBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the Space and the two buttons go to slots 2 to
     * 4. Slot 0 is the root, and the radio group in slot 1 is not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center, 2);
        sViewsWithIds.put(androidx.appcompat.R.id.left, 3);
        sViewsWithIds.put(androidx.appcompat.R.id.right, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ViewNewSortPopularLatestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root frame, the radio group and the three views found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNewSortPopularLatestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Space) bindings[2]
            , (tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton) bindings[3]
            , (tv.talmelix.harajuku.ui.view.RelativeRadioGroup) bindings[1]
            , (tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag only helped mapBindings locate the group, so it is cleared once the view is
        // held.
        this.sortGroup.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sends the listener to the
        // group, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. Bit 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the listener is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the listener variable is known here. Any other id changes nothing and returns
            // false.
            if (BR.checkedChangeListener == variableId) {
                setCheckedChangeListener((tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCheckedChangeListener(tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. requestRebind schedules the work and does not
            // run it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedChangeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener checkedChangeListener = this.mCheckedChangeListener;

        // The 0x3 mask covers both the listener bit and the invalidate-all bit. For example, after
        // setCheckedChangeListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.setOnCheckedChangeListener(this.sortGroup, checkedChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedChangeListener
        flag 1 (0x2L): null
    flag mapping end*/
}
