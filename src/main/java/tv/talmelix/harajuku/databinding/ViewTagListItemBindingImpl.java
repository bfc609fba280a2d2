/*
 * Binds a tag list item. setLabel stores the label, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits and, if either one
 * is set, formats the label into a string resource and writes the result to the TextView.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewTagListItemBindingImpl extends ViewTagListItemBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * This is null because no view is reached by id alone; mapBindings fills both slots, 0 with
     * the LinearLayout root and 1 with the label TextView.
     */
    private static final android.util.SparseIntArray viewIdToIndex = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView labelText;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ViewTagListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private ViewTagListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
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
            // Snapshotting and resetting under the lock means a setLabel during this pass leaves
            // its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String formattedLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
        // Resources.getString with an argument loads the format string for the given resource id
        // and formats it with the label, so the text follows the current configuration's
        // resources.
        formattedLabel = labelText.getResources().getString(2131886940, label);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, formattedLabel);
        }
    }
}
