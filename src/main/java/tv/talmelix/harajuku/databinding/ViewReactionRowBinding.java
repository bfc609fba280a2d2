/*
 * Wraps a row layout holding a spacer and a text view, exposing the two as public fields with no
 * data bound to them. executeBindings only clears the pending bits, and setVariable stores
 * nothing.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.R;

public class ViewReactionRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The spacer goes to slot 1 and the text view to slot 2 by id; the root in slot 0 is found
        // through its layout tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.text, 2);

    }

    // views
    public final Space spacer;
    public final TextView textView;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewReactionRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacer = (Space) bindings[1];
        this.textView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ViewReactionRowBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this row layout's tag, so the casts in the constructor
        // match the view tree.
        if (!"layout/view_reaction_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewReactionRowBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only one ever set; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
