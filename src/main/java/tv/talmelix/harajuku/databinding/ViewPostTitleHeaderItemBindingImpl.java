/*
 * Binds the post title header row, which has no variables. The constructor looks up the root
 * RelativeLayout and four views by id, hands them to the parent, tags the root and queues a first
 * bind. Each binding pass only copies and clears the dirty flag, so no view content is ever set
 * here.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import tv.talmelix.harajuku.ui.view.ShapeTextView;

public class ViewPostTitleHeaderItemBindingImpl extends ViewPostTitleHeaderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots. Slot 0 is the root, so these four fill slots 1
        // to 4, and the key for slot 2 is taken from a resource constant rather than a literal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362556, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362908, 3);
        sViewsWithIds.put(2131362394, 4);
    }
    // views
    private final RelativeLayout mboundView0;

    public ViewPostTitleHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPostTitleHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes countView, 1 shapeView, 2 titleView and 3 valueView, following the
        // parent's parameter order. Zero observable fields are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag drops its layout marker, and setRootTag links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under the lock that invalidateAll takes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
