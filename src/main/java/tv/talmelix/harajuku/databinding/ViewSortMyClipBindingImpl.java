/*
 * Attaches an OnCheckedChangeListener to a RadioGroup of three sort buttons. setCheckedListener
 * and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears them and, when either bit is set, installs the current listener with no inverse listener.
 * Checked-state changes therefore reach the listener, but nothing is written back into a variable.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import tv.talmelix.harajuku.BR;

public class ViewSortMyClipBindingImpl extends ViewSortMyClipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three buttons are found by id into slots 1 to 3; the RadioGroup is the root in slot
        // 0 and is found by its tag.
        sViewsWithIds.put(2131362534, 1);
        sViewsWithIds.put(2131362533, 2);
        sViewsWithIds.put(2131362528, 3);
    }

    public ViewSortMyClipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSortMyClipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstButton and slot 1 becomes thirdButton, so the slot order runs
        // opposite to the button names.
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[0]
            , (tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton) bindings[2]
            , (tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton) bindings[1]
            );
        this.sortGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing the all-ones start value.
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
        // Only BR.checkedListener is accepted; other ids return false.
        if (BR.checkedListener == variableId) {
            setCheckedListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedListener(android.widget.RadioGroup.OnCheckedChangeListener CheckedListener) {
        this.checkedListener = CheckedListener;
        synchronized(this) {
            // Bit 0x1 marks a new listener; executeBindings reacts to it through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedListener);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a setter call made during the
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        android.widget.RadioGroup.OnCheckedChangeListener checkedListener = this.checkedListener;
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs with a null checkedListener, for example after the constructor's
            // invalidateAll and before any setter, passing null on to the group.
            RadioGroupBindingAdapter.setListeners(this.sortGroup, checkedListener, (InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedListener
        flag 1 (0x2L): null
    flag mapping end*/
}
