/*
 * Concrete binding for the user reaction dialog that resolves seven view slots and applies two
 * listeners. Each setter sets one dirty bit and requests a rebind. executeBindings clears the
 * flags under lock and, for each dirty listener or the full-refresh bit 0x4, does one of two
 * things: it sets the click listener on the view in slot 1, or it installs the checked-change
 * listener on the radio group through the library's RadioGroupBindingAdapter. The view in slot 0
 * is kept only so its tag can be cleared.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.viewmodeladapter.R;

import tv.talmelix.harajuku.BR;

public class DialogUserReactionBindingImpl extends DialogUserReactionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_radio, 3);
        sViewsWithIds.put(R.id.second_radio, 4);
        sViewsWithIds.put(R.id.third_radio, 5);
        // The container view lands in slot 6 and becomes the public rootLayout; slots 0 to 2 come
        // from tagged views.
        sViewsWithIds.put(R.id.container, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final tv.talmelix.harajuku.ui.view.ShapeFrameLayout mboundView1;

    public DialogUserReactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6, plus one; a smaller count would leave slot 6 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUserReactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because neither listener is observed; the radio group in slot 2 serves
        // both as a public field and as a bound view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton) bindings[4]
            , (tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Cleared through the public field because the base class already holds this reference.
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x6 and 0x5, so a full refresh reapplies both listeners.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false; a value of the wrong type for either id fails at the cast.
        if (BR.checkedChangeListener == variableId) {
            setCheckedChangeListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedChangeListener(android.widget.RadioGroup.OnCheckedChangeListener CheckedChangeListener) {
        // Stored before the bit is set so the next pass reads the new value.
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedChangeListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no variable is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener alone, the flags are 0x2; 0x2 & 0x6 is nonzero and 0x2 &
        // 0x5 is zero, so only the click listener is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The null third argument gives the adapter no inverse-binding listener, so it
            // attaches checkedChangeListener directly; a null listener removes any earlier one.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, checkedChangeListener, null);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedChangeListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
