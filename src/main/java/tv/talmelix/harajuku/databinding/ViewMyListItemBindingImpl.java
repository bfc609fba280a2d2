/*
 * Binds a list-row layout to one clip, a selected flag and three click listeners. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the same lock and updates only the views whose bits are set. The
 * clip is also observed at slot 0, so a whole-object change on it, routed through onFieldChange
 * and onChangeClip, marks it dirty again. The constructor ends with invalidateAll so that the
 * first pass binds every view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewMyListItemBindingImpl extends ViewMyListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are located by that id and placed at indices 15 to 17 of the
        // bindings array; sIncludes is null because no bound layout is included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 15);
        sViewsWithIds.put(R.id.overlay_view, 16);
        sViewsWithIds.put(R.id.action_area, 17);
    }
    /**
     * Dirty bits: 0x1 clip, 0x2 selected, 0x4 secondary listener, 0x8 primary listener, 0x10
     * tertiary listener, 0x20 everything. The field starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x20, which every mask in executeBindings
     * includes.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views with no public field: bindings[11] shows the uploader name, [12] the clipper
     * badge, [13] the date and [6] takes the primary click listener.
     */
    private final tv.talmelix.harajuku.ui.view.CharacterWrapTextView mboundView11;
    private final tv.talmelix.harajuku.ui.view.IcochanView mboundView121;
    private final tv.talmelix.harajuku.ui.view.CharacterWrapTextView mboundView13;
    private final View mboundView6;

    /**
     * mapBindings walks root and fills an 18-slot array, indices 0 to 17, using the layout tags
     * and the id table above, then passes it to the private constructor.
     */
    public ViewMyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewMyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that setClip
        // registers. The casts fix which array index fills each view field of the base class, so
        // if a layout change shifts the indices, the casts must change with it.
        super(bindingComponent, root, 1
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[8]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[7]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[14]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[15]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing each tag removes the binding marker the layout left on that view once the view
        // is held by this binding.
        this.iconButton.setTag(null);
        this.avatarView.setTag(null);
        this.frameTop.setTag(null);
        this.frameBottom.setTag(null);
        this.countButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView121 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView13 = (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.imageView.setTag(null);
        this.thumbnail.setTag(null);
        this.titleView.setTag(null);
        this.avatar.setTag(null);
        this.footer.setTag(null);
        // setRootTag ties this binding to root; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone already satisfies every mask in
        // executeBindings and so covers any bits set before.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter call or clip change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a value by its BR id to the matching setter and returns false, changing nothing,
        // for ids this layout does not use. A value of the wrong type throws ClassCastException,
        // and null for selected throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clip == variableId) {
            setClip((tv.talmelix.harajuku.data.api.model.Clip) variable);
        }
        else if (BR.primaryClickListener == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.tertiaryClickListener == variableId) {
            setTertiaryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // Every setter follows the same steps: store the value, set its dirty bit under the lock,
        // notify property observers, then schedule a rebind instead of touching views at once.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setClip(tv.talmelix.harajuku.data.api.model.Clip Clip) {
        // Registering before storing moves observation from any earlier clip to this one, or drops
        // it when Clip is null, so the old clip's changes stop marking this row dirty.
        updateRegistration(0, Clip);
        this.clip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setTertiaryClickListener(android.view.View.OnClickListener TertiaryClickListener) {
        this.tertiaryClickListener = TertiaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tertiaryClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the clip; a change reported for any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClip((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClip(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        // Only a notification with field id 0 re-marks the clip; any other field id returns false
        // and triggers no rebind.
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
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so the whole pass works from one consistent set of
        // values.
        boolean selected = this.selected;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        tv.talmelix.harajuku.data.api.model.Clip clip = this.clip;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;

        boolean clipRelativePublishedAtNull = false;
        int userUserTypeClipperViewVisibleViewGone = 0;
        int clipIsOpenedWithIn3DaysViewVisibleViewGone = 0;
        tv.talmelix.harajuku.data.api.model.User clipUploader = null;
        java.lang.String userImageUrl = null;
        java.lang.String clipCommentCount = null;
        java.lang.String userName = null;
        java.lang.String clipRelativePublishedAt = null;
        int selectedViewVisibleViewGone = 0;
        java.lang.String clipOpenDate = null;
        java.lang.String clipClipThumbnailUrl = null;
        java.lang.String clipTitle = null;
        java.lang.String date = null;

        // Example: selected true makes both frames VISIBLE, and selected false makes them GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read (selected) ? (View.VISIBLE) : (View.GONE)
            selectedViewVisibleViewGone = ((selected) ? (View.VISIBLE) : (View.GONE));
        }
        // With a null clip every read is skipped: the texts and uploader stay null, and the
        // clipper badge is GONE because a null user type never equals CLIPPER.
        if ((dirtyFlags & 0x21L) != 0) {
            java.util.Date clipOpenedAt = null;
            tv.talmelix.harajuku.data.api.model.UserType userUserType = null;

            if (clip != null) {
                // read clip.commentCount
                clipCommentCount = clip.commentCount;
                // read clip.relativePublishedAt
                clipRelativePublishedAt = clip.relativePublishedAt;
                // read clip.openedAt
                clipOpenedAt = clip.openedAt;
                // read clip.title
                clipTitle = clip.title;
                // read clip.uploader
                clipUploader = clip.uploader;
                // read clip.clipThumbnailUrl
                clipClipThumbnailUrl = clip.getClipThumbnailUrl();
            }
            // read (clip.relativePublishedAt) == (null)
            clipRelativePublishedAtNull = (clipRelativePublishedAt) == (null);
            // The result decides whether imageView is VISIBLE or GONE; clipOpenedAt is null when
            // clip is null.
            boolean clipIsOpenedWithIn3Days = tv.talmelix.harajuku.util.AppUtil.isWithinLastThreeDays(clipOpenedAt);
            if ((dirtyFlags & 0x21L) != 0) {
                // Bit 0x2000 is set only here, when the clip has no relative date, and it is what
                // lets the block below read openDate.
                if (clipRelativePublishedAtNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (clipIsOpenedWithIn3Days) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Uploader fields are read only when an uploader exists, so the name, type and image
            // url stay null otherwise.
            if (clipUploader != null) {
                // read clip.uploader.name
                userName = clipUploader.name;
                // read clip.uploader.userType
                userUserType = clipUploader.userType;
                // read clip.uploader.imageUrl
                userImageUrl = clipUploader.imageUrl;
            }
            clipIsOpenedWithIn3DaysViewVisibleViewGone = ((clipIsOpenedWithIn3Days) ? (View.VISIBLE) : (View.GONE));
            // read (clip.uploader.userType) == (UserType.CLIPPER)
            boolean userUserTypeClipper1 = (userUserType) == (tv.talmelix.harajuku.data.api.model.UserType.CLIPPER);
            if ((dirtyFlags & 0x21L) != 0) {
                if (userUserTypeClipper1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (clip.uploader.userType) == (UserType.CLIPPER) ? (View.VISIBLE) : (View.GONE)
            userUserTypeClipperViewVisibleViewGone = ((userUserTypeClipper1) ? (View.VISIBLE) : (View.GONE));
        }

        // the open date is only needed when there is no relative published date
        if ((dirtyFlags & 0x2000L) != 0) {
            if (clip != null) {
                clipOpenDate = clip.openDate;
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // read (clip.relativePublishedAt) == (null) ? (clip.openDate) : (clip.relativePublishedAt)
            date = ((clipRelativePublishedAtNull) ? (clipOpenDate) : (clipRelativePublishedAt));
        }
        // All clip-driven views update together when the clip bit or the full-invalidate bit is
        // set; both the badge visibility and bindUser target bindings[12].
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconButton, clipCommentCount);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindClip(this.countButton, clip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userName);
            this.mboundView121.setVisibility(userUserTypeClipperViewVisibleViewGone);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindUser(
                this.mboundView121, clipUploader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, date);
            this.imageView.setVisibility(clipIsOpenedWithIn3DaysViewVisibleViewGone);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnail, clipClipThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, clipTitle);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.avatar, userImageUrl);
        }
        // Each listener goes to its own view under its own bit plus 0x20, so changing one listener
        // leaves the others alone: tertiary goes to avatarView, primary to bindings[6] and
        // secondary to footer.
        if ((dirtyFlags & 0x30L) != 0) {
            this.avatarView.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.frameTop.setVisibility(selectedViewVisibleViewGone);
            this.frameBottom.setVisibility(selectedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView6.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.footer.setOnClickListener(secondaryClickListener);
        }
    }
}
