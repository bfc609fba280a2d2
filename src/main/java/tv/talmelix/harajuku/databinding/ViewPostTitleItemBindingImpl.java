/*
 * Fills a post title EditText from one String variable, title. setTitle or setVariable stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings then copies and clears the bits and
 * writes the text when either that bit or the full-invalidate bit 0x2 is set.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;

public class ViewPostTitleItemBindingImpl extends ViewPostTitleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id: both slots come from tagged views, so a null table is passed
        // to mapBindings.
        sViewsWithIds = null;
    }

    public ViewPostTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 holds the container and slot 1 the input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPostTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clearing the tags on both views drops their layout markers once they have been looked
        // up.
        this.titleInput.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind. mDirtyFlags already starts with all bits set, so the title is
        // written on that pass.
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a title change and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit that setTitle sets after the copy
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = null;

        title = this.title;

        // Mask 0x3 covers both bits. For example, setTitle("New") gives 0x1, and 0x1 & 0x3 = 1, so
        // the input is set; a null title is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter leaves the field alone when its current text already matches.
            TextViewBindingAdapter.setText(this.titleInput, title);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id. A value that is not a String throws ClassCastException
        // at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // ORs the bit in, so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about BR.title before the rebind is scheduled.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
}
