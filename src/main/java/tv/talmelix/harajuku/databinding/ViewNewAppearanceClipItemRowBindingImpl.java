/*
 * Binds a clip-row layout to one clip and one click listener. setClip and setClickListener record
 * dirty bits 0x1 and 0x2, and invalidateAll records 0x4. executeBindings takes and clears these
 * bits under a lock, then updates only the views they reach. The clip is observed at slot 0, so a
 * whole-object change on it comes through onFieldChange and onChangeClip and marks it dirty again.
 * The shown date falls back to the clip's open date when there is no relative published date.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

public class ViewNewAppearanceClipItemRowBindingImpl extends ViewNewAppearanceClipItemRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its layout tag, so neither an include table nor an id table
        // is needed.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * bindings[2] takes the click listener and bindings[9] shows the date text.
     */
    private final android.view.View mboundView2;
    private final android.widget.TextView mboundView9;

    public ViewNewAppearanceClipItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, from the tags under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewNewAppearanceClipItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[8]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[5]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the layout's binding markers once each view is held here.
        this.uploaderIcon.setTag(null);
        this.commentButton.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.uploaderAvatar.setTag(null);
        this.uploaderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so one full pass rebinds the clip views and
                // the listener.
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
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clip == variableId) {
            setClip((tv.talmelix.harajuku.data.api.model.Clip) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClip(tv.talmelix.harajuku.data.api.model.Clip Clip) {
        // Moves observation to the new clip, or drops it for null, before storing it, so the old
        // clip's changes stop marking this row.
        updateRegistration(0, Clip);
        this.mClip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        // Only field id 0 re-marks the clip; any other field id returns false and causes no
        // rebind.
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
        // Reading and clearing the flags together under the lock keeps bits that are set during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.data.api.model.Clip clip = mClip;
        android.view.View.OnClickListener clickListener = mClickListener;

        java.lang.String clipRelativePublishedAt = null;
        java.lang.String clipTitle = null;
        java.lang.String userName = null;
        java.lang.String clipCommentCount = null;
        boolean userUserTypeClipper = false;
        java.lang.String clipLikeCount = null;
        tv.talmelix.harajuku.data.api.model.User clipUploader = null;
        java.lang.String clipOpenDate = null;
        java.lang.String userImageUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {
            tv.talmelix.harajuku.data.api.model.UserType userUserType = null;

            // When clip is null, all these stay null and userUserTypeClipper stays false, because
            // a null type never equals CLIPPER.
            if (clip != null) {
                // read clip.commentCount
                clipCommentCount = clip.commentCount;
                // read clip.likeCount
                clipLikeCount = clip.likeCount;
                // read clip.relativePublishedAt
                clipRelativePublishedAt = clip.relativePublishedAt;
                // read clip.title
                clipTitle = clip.title;
                // read clip.uploader
                clipUploader = clip.uploader;
            }
            // read (clip.relativePublishedAt) == (null)
            boolean clipRelativePublishedAtNull = (clipRelativePublishedAt) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x10 marks a missing relative date and is what lets the block below read
                // openDate.
                if (clipRelativePublishedAtNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (clipUploader != null) {
                // read clip.uploader.name
                userName = clipUploader.name;
                // read clip.uploader.userType
                userUserType = clipUploader.userType;
                // read clip.uploader.imageUrl
                userImageUrl = clipUploader.imageUrl;
            }
            // read (clip.uploader.userType) == (UserType.CLIPPER)
            userUserTypeClipper = (userUserType) == (tv.talmelix.harajuku.data.api.model.UserType.CLIPPER);
        }
        // the open date is only needed when there is no relative published date
        if ((dirtyFlags & 0x10L) != 0) {
            if (clip != null) {
                clipOpenDate = clip.openDate;
            }
        }

        // The relative-date variable is reused to hold the text for bindings[9]: a present
        // relative date is kept, otherwise it becomes openDate, which is null when clip is null.
        if ((dirtyFlags & 0x5L) != 0) {

            // read (clip.relativePublishedAt) == (null) ? (clip.openDate) : (clip.relativePublishedAt)
            clipRelativePublishedAt = ((clipRelativePublishedAt) == (null) ? (clipOpenDate) : (clipRelativePublishedAt));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindUser(
                this.uploaderIcon, clipUploader);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindIsClipper(
                this.uploaderIcon, userUserTypeClipper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentButton, clipCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeButton, clipLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, clipRelativePublishedAt);
            // bindThumbnail receives the whole clip rather than a url, with FIT_CENTER as the
            // scale type.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindThumbnail(this.thumbnailView, clip, android.widget.ImageView.ScaleType.FIT_CENTER);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, clipTitle);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindImageUrl(
                this.uploaderAvatar, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploaderName, userName);
        }
        // Bit 0x2 or a full invalidate updates only the click target, leaving the clip views
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(clickListener);
        }
    }
}
