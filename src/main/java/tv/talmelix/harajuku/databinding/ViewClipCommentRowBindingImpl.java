/*
 * Binds the other comment row layout to a Comment and, like the owner row, drives only userIcon
 * from it, through ViewBindingAdapterKt.setUserIcon with the comment's commenter. This layout
 * collects 13 views, including a second ShapeFrameLayout, a second Space and an extra TextView,
 * and none of them receive bound values here. The constructor stores the views in the superclass
 * and calls invalidateAll. setComment or setVariable then marks the comment dirty and requests a
 * rebind, and executeBindings consumes the dirty bits under the lock before updating the icon.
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

public class ViewClipCommentRowBindingImpl extends ViewClipCommentRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views reached only by id. Slot 0 (root) and slot 1 (userIcon) are
     * absent, and the slots run up to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362817, 2);
        sViewsWithIds.put(2131362029, 3);
        sViewsWithIds.put(2131362820, 4);
        sViewsWithIds.put(2131362070, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(2131362656, 7);
        sViewsWithIds.put(2131362659, 8);
        sViewsWithIds.put(2131362098, 9);
        sViewsWithIds.put(2131362552, 10);
        sViewsWithIds.put(2131362100, 11);
        sViewsWithIds.put(2131362062, 12);
    }
    /**
     * Holds 0x1 for a changed comment and 0x2 for a full refresh. The constructor's invalidateAll
     * overwrites the starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    public ViewClipCommentRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewClipCommentRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IcochanView) bindings[1]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (ChatMessageView) bindings[5]
            , (ShapeFrameLayout) bindings[9]
            , (ShapeFrameLayout) bindings[11]
            , (IcochanView) bindings[10]
            , (Space) bindings[7]
            , (Space) bindings[8]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[4]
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
        // With sIncludes null there are no child bindings to ask, so the dirty bits alone decide
        // the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than the comment id is rejected with false and leaves the binding
        // untouched.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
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
            // Reading and zeroing in one locked step means a setComment that arrives mid-pass sets
            // a new bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User commentCommenter = null;
        Comment comment = mComment;

        // A null comment yields a null commenter, which is passed on to setUserIcon unchanged.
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
