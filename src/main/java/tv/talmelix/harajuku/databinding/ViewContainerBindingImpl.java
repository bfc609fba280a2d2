/*
 * Keeps a root LinearLayout's background in step with the bound Layout. setLayout stores the new
 * value, marks bit 0x1 dirty and asks for a rebind, while invalidateAll marks 0x2 to force a full
 * pass. executeBindings takes and clears the flags under the lock, then repaints when either bit
 * is set. Callers on any thread share the flags with the rebind, so every access to them is
 * synchronized.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Layout;

/**
 * The container layout paints the root with the background colour of its Layout.
 */
public class ViewContainerBindingImpl extends ViewContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No child views carry ids, so only the root is mapped, into bindings[0].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps one view slot, the root itself, into the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so that the first pass applies a background even before
        // any Layout is set.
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
        if (BR.layout == variableId) {
            setLayout((Layout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(Layout Layout) {
        // The field is written before the flag, so the rebind this triggers reads the new value.
        this.layout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layout);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never cause a rebind; only setLayout
        // and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Layout layout = this.layout;

        // 0x3 covers both bits. With layout null the colour stays 0, which gives a transparent
        // ColorDrawable; a Layout whose getBgColor returns 0xFFFF0000 gives opaque red.
        if ((dirtyFlags & 0x3L) != 0) {
            int layoutBgColor = 0;
            if (layout != null) {
                layoutBgColor = layout.getBgColor();
            }
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(layoutBgColor));
        }
    }
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
