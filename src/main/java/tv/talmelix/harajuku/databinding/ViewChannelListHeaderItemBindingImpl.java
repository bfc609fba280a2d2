/*
 * Attaches a RelativeRadioGroup checked-change listener to the header's radio group. The setter
 * stores the listener, sets bit 0x1 and schedules a rebind, and executeBindings then hands the
 * stored listener to bindOnCheckedChangeListener. Invalidate-all (0x2) also triggers that call, so
 * the first bind after construction applies whatever listener is set by then, or null if none is.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import com.facebook.common.R;

import tv.talmelix.harajuku.BR;

public class ViewChannelListHeaderItemBindingImpl extends ViewChannelListHeaderItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The center space and the two buttons are found by id and placed in slots 1 to 3; slot 0
        // is the root.
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(androidx.appcompat.R.id.left, 2);
        sViewsWithIds.put(androidx.appcompat.R.id.right, 3);
    }

    public ViewChannelListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChannelListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio group is cast from slot 0, so the root view of this layout must be a
        // RelativeRadioGroup.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (tv.talmelix.harajuku.ui.view.RelativeRadioGroup) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            );
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id checked is BR.onCheckedChangeListener, which matches the setter name and not the
        // field name mCheckedChangeListener.
        if (BR.onCheckedChangeListener == variableId) {
            setOnCheckedChangeListener((tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCheckedChangeListener(tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCheckedChangeListener);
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
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;
        // Mask 0x3 covers both the listener bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindOnCheckedChangeListener(this.radioGroup, checkedChangeListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedChangeListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
