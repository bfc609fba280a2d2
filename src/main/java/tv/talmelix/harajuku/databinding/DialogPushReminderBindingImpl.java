/*
 * Concrete binding for the push reminder dialog that resolves the inflated views into a fixed
 * array of slots and wires three click listeners onto them. Each setter records its listener, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits
 * under the instance lock and reapplies only the listeners whose bit, or the full-refresh bit 0x8,
 * is set. The root listener goes to rootLayout, the primary to the view in slot 1 and the
 * secondary to the view in slot 2.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.sdklib.R;

import tv.talmelix.harajuku.BR;

public class DialogPushReminderBindingImpl extends DialogPushReminderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills every slot from this layout's own views.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 2 come from
        // tagged views, so the array needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.clip_frame, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.cancel_button_text, 7);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.ok_button_text, 8);
    }
    private final tv.talmelix.harajuku.ui.view.ShapeFrameLayout mboundView1;
    private final tv.talmelix.harajuku.ui.view.ShapeFrameLayout mboundView2;

    public DialogPushReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 9-entry array; the private
        // constructor then casts each slot, so a layout whose views differ in type from these
        // casts fails at construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPushReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because none of the three variables is observed. Slots 3 to 8
        // become the public view fields in the base constructor's parameter order, which is not
        // slot order: the thumbnail is slot 3 but the fourth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that marked this view for mapBindings; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the listener fields, still null, are pushed to the views
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone matches every mask in
                // executeBindings, since 0xc, 0xa and 0x9 all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id when the variable is set generically; an unknown id returns false so
        // the caller knows this layout lacks that variable, and a value that is not an
        // OnClickListener fails at the cast.
        if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.primaryClickListener == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.rootClickListener == variableId) {
            setRootClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        // Stored before the bit is set, so a pass triggered by that bit reads the new listener.
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then requestRebind schedules executeBindings rather
        // than running it inline.
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setRootClickListener(android.view.View.OnClickListener RootClickListener) {
        this.mRootClickListener = RootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rootClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered for observation, so no field callback can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter racing with this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        android.view.View.OnClickListener primaryClickListener = mPrimaryClickListener;
        android.view.View.OnClickListener rootClickListener = mRootClickListener;

        // Example: only setRootClickListener since the last pass gives 0x4; 0x4 & 0xc is nonzero
        // so rootLayout updates, while 0x4 & 0xa and 0x4 & 0x9 are zero and the other two views
        // keep their listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(secondaryClickListener);
        }
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryClickListener
        flag 1 (0x2L): primaryClickListener
        flag 2 (0x4L): rootClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
