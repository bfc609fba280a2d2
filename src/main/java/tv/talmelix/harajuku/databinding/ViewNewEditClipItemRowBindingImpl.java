/*
 * Binds a clip-row layout to one clip and two click listeners. Setters mark bit 0x1 for the clip,
 * 0x2 for the action listener and 0x4 for the thumbnail listener, and invalidateAll marks 0x8.
 * executeBindings takes and clears these bits under a lock, then updates only the views each bit
 * reaches. The clip is observed at slot 0, so a whole-object change on it re-marks bit 0x1 through
 * onFieldChange and onChangeClip. The published text falls back to the open date when the clip has
 * no relative date.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

public class ViewNewEditClipItemRowBindingImpl extends ViewNewEditClipItemRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its layout tag, so there is no include table and no id
        // table.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * bindings[7] takes the thumbnail listener and bindings[2] the action listener.
     */
    private final tv.talmelix.harajuku.ui.view.ShapeFrameLayout mboundView7;
    private final android.view.View mboundView2;

    public ViewNewEditClipItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, from the tags under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNewEditClipItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[5]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.commentButton.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.publishedAtView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, 0x9, 0xa and 0xc, so one pass rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clip == variableId) {
            setClip((tv.talmelix.harajuku.data.api.model.Clip) variable);
        }
        else if (BR.actionClickListener == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.thumbClickListener == variableId) {
            setThumbClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClip(tv.talmelix.harajuku.data.api.model.Clip Clip) {
        // Moves observation to the new clip, or drops it for null, so a replaced clip no longer
        // marks this row.
        updateRegistration(0, Clip);
        this.mClip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }
    @Override
    public void setActionClickListener(android.view.View.OnClickListener ActionClickListener) {
        this.mActionClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionClickListener);
        super.requestRebind();
    }
    @Override
    public void setThumbClickListener(android.view.View.OnClickListener ThumbClickListener) {
        this.mThumbClickListener = ThumbClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thumbClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClip((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClip(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        // Only field id 0 re-marks the clip; any other field id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps bits that setters set during
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.data.api.model.Clip clip = mClip;
        android.view.View.OnClickListener actionClickListener = mActionClickListener;
        android.view.View.OnClickListener thumbClickListener = mThumbClickListener;

        java.lang.String clipTitle = null;
        java.lang.String clipCommentCount = null;
        java.lang.String clipLikeCount = null;
        java.lang.String clipOpenDate = null;
        java.lang.String clipRelativePublishedAt = null;

        if ((dirtyFlags & 0x9L) != 0) {

            // A null clip leaves every text null, so the relative date counts as missing and 0x20
            // is set below.
            if (clip != null) {
                // read clip.title
                clipTitle = clip.title;
                // read clip.commentCount
                clipCommentCount = clip.commentCount;
                // read clip.likeCount
                clipLikeCount = clip.likeCount;
                // read clip.relativePublishedAt
                clipRelativePublishedAt = clip.relativePublishedAt;
            }
            // read (clip.relativePublishedAt) == (null)
            boolean clipRelativePublishedAtNull = (clipRelativePublishedAt) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                // 0x20 marks a missing relative date and is what lets the block below read
                // openDate.
                if (clipRelativePublishedAtNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the open date is only needed when there is no relative published date
        if ((dirtyFlags & 0x20L) != 0) {
            if (clip != null) {
                clipOpenDate = clip.openDate;
            }
        }

        // The relative-date variable is reused for the text of publishedAtView: a present relative
        // date is kept, otherwise it becomes openDate, or null when clip is null.
        if ((dirtyFlags & 0x9L) != 0) {

            // read (clip.relativePublishedAt) == (null) ? (clip.openDate) : (clip.relativePublishedAt)
            clipRelativePublishedAt = ((clipRelativePublishedAt) == (null) ? (clipOpenDate) : (clipRelativePublishedAt));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentButton, clipCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeButton, clipLikeCount);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindThumbnail(this.thumbnailView, clip, android.widget.ImageView.ScaleType.FIT_CENTER);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, clipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedAtView, clipRelativePublishedAt);
        }
        // Example: after setActionClickListener only bit 0x2 is set, so the 0x9 and 0xc tests fail
        // and only bindings[2] gets the new listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView7.setOnClickListener(thumbClickListener);
        }
    }
}
