/*
 * Concrete comment-row binding with three dirty bits: 0x1 for comment, 0x2 for selected and 0x4
 * for full invalidation. Each setter stores its value, ORs in its bit, notifies property observers
 * and requests a rebind. executeBindings later takes and clears the bits under the object's lock.
 * If any bit is set, it hands comment and selected together to a single adapter call on
 * commentText, so a change to either value redraws the text with the current pair.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewLiveCommentItemRowBindingImpl extends ViewLiveCommentItemRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // frame_layout is found by id into slot 2 and has no binding expression; commentText fills
        // slot 1 by its binding tag and the root takes slot 0, for 3 slots in all.
        sViewsWithIds.put(R.id.frame_layout, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLiveCommentItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLiveCommentItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and commentText once they are mapped.
        this.commentText.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass binds the initial null comment and false selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.comment == variableId) {
            // Any value that is not a LiveComment makes this cast throw ClassCastException.
            setComment((tv.talmelix.harajuku.data.api.model.LiveComment) variable);
        }
        else if (BR.selected == variableId) {
            // Unboxing here throws NullPointerException if the value is null.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(tv.talmelix.harajuku.data.api.model.LiveComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes this same field under
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
        // These fields are read after the lock is released; a setter that runs in between sets its
        // bit again, so its value is applied on the next pass.
        tv.talmelix.harajuku.data.api.model.LiveComment comment = mComment;
        boolean selected = mSelected;
        // 0x7 covers all three bits. For example, after only setSelected(true) the bits are 0x2,
        // and 0x2 & 0x7 = 0x2, so the text is rebound using the stored comment.
        if ((dirtyFlags & 0x7L) != 0) {
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setLiveComment(this.commentText, comment, selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
