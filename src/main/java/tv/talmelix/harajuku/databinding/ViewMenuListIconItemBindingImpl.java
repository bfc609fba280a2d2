/*
 * Maps a RelativeLayout row whose icon, text and badge are located by id, and hands them to the
 * fields of the parent class. Nothing is bound from data, so the only state is mDirtyFlags.
 * invalidateAll sets its one bit and requests a rebind, executeBindings clears it under the lock,
 * and hasPendingBindings reads it.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

public class ViewMenuListIconItemBindingImpl extends ViewMenuListIconItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.text, 2);
        // Slots 1 to 3 hold the icon, text and badge. The constructor passes them in badge, icon,
        // text order to match the parent's parameters.
        viewsWithIds.put(tv.talmelix.harajuku.R.id.badge, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout root;

    public ViewMenuListIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ViewMenuListIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[3]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Storing the binding on the root lets it be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as handled, though no value is kept.
        return true;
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
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
