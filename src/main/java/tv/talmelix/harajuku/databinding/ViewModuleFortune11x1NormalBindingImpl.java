/*
 * Keeps one click listener and hands it to the fortune module view. setOnClickListener sets bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears both bits and
 * applies the current listener when either one is set. No object is observed, so a field change
 * never causes a rebind.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleFortune11x1NormalBindingImpl extends ViewModuleFortune11x1NormalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // frame_view has no binding expression and takes slot 2 by id; mapBindings fills slots 0
        // and 1, the root and the module view, from the layout.
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.frame_view, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ViewModuleFortune11x1NormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewModuleFortune11x1NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange is
        // never needed.
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.FortuneModuleView) bindings[1]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[2]
            );
        this.moduleView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for the first pass because the only block tests mask
                // 0x3. The listener is therefore applied even while it is still null.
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since with no registered fields nothing can report a change.
        return false;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set even when the same listener is passed again, because no equality
            // check is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A null listener is passed on unchanged and replaces whatever listener the module view
        // had before.
        if ((dirtyFlags & 0x3L) != 0) {

            this.moduleView.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
