/*
 * Keeps the edit field of the overlay URL row in step with the text variable. setText, or
 * setVariable with BR.text, stores the value, raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the instance lock, then writes text to
 * editText when any bit was set. The constructor maps the three views, clears their binding tags
 * and calls invalidateAll, so the first rebind writes text even while it is still null.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

/**
 * text is written to the edit field after setText and on the first full rebind.
 */
public class ViewPostOverlayUrlItemBindingImpl extends ViewPostOverlayUrlItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label needs an id lookup, into slot 2. Slot 0 is the root, and slot 1, the edit
        // field, is located through its binding tag.
        sViewsWithIds.put(R.id.label_text, 2);
    }
    // views
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewPostOverlayUrlItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots (root, edit field and label), in the order the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewPostOverlayUrlItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because text is a plain String: there is nothing observable to watch,
        // so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find this view, now that the reference is held in
        // editText.
        this.editText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2, so a later setText leaves the flags at 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x2 alone passes the 0x3 mask in
                // executeBindings, so text is still written.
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
        // Other ids return false. A value that is not a String makes the cast throw
        // ClassCastException.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x1 marks text as changed. The lock lets setText run on any thread while a
            // rebind reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself; the edit field changes only when the requested
        // rebind runs.
        notifyPropertyChanged(BR.text);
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
            // Snapshot and clear under the lock. A setText arriving after this point sets a fresh
            // bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // Example: construction leaves 0x2, and setText("a") makes it 0x3. 0x3 & 0x3 is nonzero,
        // so the field gets "a". With flags 0, the field keeps what the user typed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the field already holds the same characters, so an
            // equal value does not reset the cursor.
            TextViewBindingAdapter.setText(this.editText, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
