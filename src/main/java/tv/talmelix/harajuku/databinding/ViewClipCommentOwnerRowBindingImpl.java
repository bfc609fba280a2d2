/*
 * Binds a comment row to a single Comment, and only the commenter reaches a view: executeBindings
 * hands it to ViewBindingAdapterKt.setUserIcon for userIcon. The constructor collects the inflated
 * views into an array, passes them to the superclass and calls invalidateAll so that a first pass
 * runs. setComment, called directly or through setVariable, raises a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes the icon
 * when either the comment bit or the full-refresh bit is set.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.viewmodeladapter.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.himanshusoni.chatmessageview.ChatMessageView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Comment;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public class ViewClipCommentOwnerRowBindingImpl extends ViewClipCommentOwnerRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slots 0 and 1 (the root and userIcon) are not
     * listed, so the entries start at slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362389, 2);
        sViewsWithIds.put(2131362817, 3);
        sViewsWithIds.put(2131362029, 4);
        sViewsWithIds.put(2131362070, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(2131362656, 7);
        sViewsWithIds.put(2131362098, 8);
        sViewsWithIds.put(2131362552, 9);
        sViewsWithIds.put(2131362062, 10);
    }
    /**
     * Bit 0x1 marks a new comment and 0x2 a full refresh. The starting all-ones value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    public ViewClipCommentOwnerRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 through 10, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewClipCommentOwnerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IcochanView) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (ChatMessageView) bindings[5]
            , (ShapeFrameLayout) bindings[8]
            , (Space) bindings[2]
            , (IcochanView) bindings[9]
            , (Space) bindings[7]
            , (RoundedImageView) bindings[3]
            );
        this.userIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.comment == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Or-ing keeps a pending full refresh if setComment runs before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given a local field count of 0 and nothing is
        // registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User commentCommenter = null;
        Comment comment = mComment;

        // Mask 0x3 accepts either bit. A null comment leaves commentCommenter null, and that null
        // is still passed to setUserIcon.
        if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    commentCommenter = comment.commenter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.setUserIcon(this.userIcon, commentCommenter);
        }
    }
}
