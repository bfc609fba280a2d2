/*
 * Connects three variables of the birthday picker dialog to its views: showLabel drives the
 * title's visibility, and the two listeners go to the outside frame and the confirm button. Each
 * setter stores its value, sets one dirty bit, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose inputs changed.
 * The full invalidation bit 0x8 makes every branch run, which is how the constructor forces the
 * first pass.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class DialogBirthdayPickerBindingImpl extends DialogBirthdayPickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts two views found by id in slots 4 and 5 of the bindings array, which the constructor
        // passes to the base as the container and the date picker.
        sViewsWithIds.put(2131362764, 4);
        sViewsWithIds.put(2131362095, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final tv.talmelix.harajuku.ui.view.ShapeFrameLayout outsideFrame;
    private final android.widget.TextView titleText;
    private final tv.talmelix.harajuku.ui.view.ShapeTextView confirmButton;

    public DialogBirthdayPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 3 hold the root layout, outside frame, title and confirm button, and 4
        // and 5 hold the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBirthdayPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.outsideFrame = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[1];
        this.outsideFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.confirmButton = (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 alone stands for everything; it matches every
                // mask in executeBindings (0x9, 0xa, 0xc).
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id; an unknown id returns false and changes nothing, and a null
        // showLabel value fails on unboxing.
        if (BR.showLabel == variableId) {
            setShowLabel((boolean) variable);
        }
        else if (BR.outsideClickListener == variableId) {
            setOutsideClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.confirmClickListener == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmClickListener(View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized(this) {
            // Bit 0x4 only reaches the confirm button branch (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmClickListener);
        super.requestRebind();
    }
    @Override
    public void setShowLabel(boolean ShowLabel) {
        this.showLabel = ShowLabel;
        synchronized(this) {
            // Bit 0x1 only reaches the title visibility branch (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLabel);
        super.requestRebind();
    }
    @Override
    public void setOutsideClickListener(View.OnClickListener OutsideClickListener) {
        this.outsideClickListener = OutsideClickListener;
        synchronized(this) {
            // Bit 0x2 only reaches the outside frame branch (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outsideClickListener);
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
        // The fields are read once, so all views in this pass are bound from one consistent set of
        // values.
        boolean showLabel = this.showLabel;
        android.view.View.OnClickListener outsideClickListener = this.outsideClickListener;
        android.view.View.OnClickListener confirmClickListener = this.confirmClickListener;
        int labelVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    if(showLabel) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // Example: after setShowLabel(false), bit 0x1 is set, so this yields INVISIBLE and the
            // title keeps its space in the layout.
            labelVisibility = ((showLabel) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: if only setOutsideClickListener was called, dirtyFlags is 0x2. Since 0x2 &
            // 0xa is nonzero this runs, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the title and
            // the button are left alone.
            this.outsideFrame.setOnClickListener(outsideClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleText.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLabel
        flag 1 (0x2L): outsideClickListener
        flag 2 (0x4L): confirmClickListener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): showLabel ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): showLabel ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
