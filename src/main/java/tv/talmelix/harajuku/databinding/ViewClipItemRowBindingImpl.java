/*
 * Binds one clip row: a Clip, a label title, a selected flag and two click listeners are pushed
 * into the row's views. Each setter stores its value, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the lock, then recomputes and
 * writes only the views whose masks match. The clip is registered as observable slot 0, so a
 * whole-object change notification from it marks bit 0x1 again through onFieldChange. Bit 0x20
 * comes from invalidateAll and is part of every mask tested in executeBindings, so a full
 * invalidation refreshes every view.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewClipItemRowBindingImpl extends ViewClipItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array (13, 14, 15) for views that
        // have an id but no binding expression, so mapBindings can still place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362741, 13);
        sViewsWithIds.put(2131362743, 14);
        sViewsWithIds.put(2131362077, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;
    @NonNull
    private final tv.talmelix.harajuku.ui.view.CharacterWrapTextView nameText;
    @NonNull
    private final tv.talmelix.harajuku.ui.view.IcochanView iconView;
    @NonNull
    private final tv.talmelix.harajuku.ui.view.CharacterWrapTextView publishedText;
    @NonNull
    private final tv.talmelix.harajuku.ui.view.ShapeTextView labelText;
    @NonNull
    private final android.view.View clickArea;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    public ViewClipItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-slot array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewClipItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used by the clip; the views
        // the base class exposes are handed to it in its parameter order.
        super(bindingComponent, root, 1
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[13]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clearing the tags mapBindings used to locate each view leaves them free for other use
        // once they are bound.
        this.iconTextView.setTag(null);
        this.secondIconTextView.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameText = (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[10];
        this.nameText.setTag(null);
        this.iconView = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[11];
        this.iconView.setTag(null);
        this.publishedText = (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[12];
        this.publishedText.setTag(null);
        this.labelText = (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[2];
        this.labelText.setTag(null);
        this.clickArea = (android.view.View) bindings[7];
        this.clickArea.setTag(null);
        this.imageView.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleText.setTag(null);
        this.avatarView.setTag(null);
        this.footerLayout.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x20 alone, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all bit 0x20, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clip == variableId) {
            setClip((tv.talmelix.harajuku.data.api.model.Clip) variable);
        }
        else if (BR.primaryClickListener == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            // Unboxing to boolean throws NullPointerException if a null is passed for selected.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            // Bit 0x2 is read only by the footer listener block, mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setClip(@Nullable tv.talmelix.harajuku.data.api.model.Clip Clip) {
        // updateRegistration moves the observer in slot 0 from the previous clip to this one, so
        // later change notifications from this clip reach onFieldChange.
        updateRegistration(0, Clip);
        this.mClip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            // Bit 0x4 only drives the click area listener, mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 feeds both the label text (mask 0x28) and the label visibility (mask 0x38).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x10 feeds the label visibility and the image visibility, because both depend on
            // selected.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the clip, is ever registered; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onClipChanged((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    private boolean onClipChanged(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's whole-object change id; any other clip field id returns
            // false, so those changes do not trigger a rebind here.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this bind sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        Clip clip = mClip;
        View.OnClickListener primaryClickListener = mPrimaryClickListener;
        String title = mTitle;
        boolean selected = mSelected;
        String clipCommentCount = null;
        String clipRelativePublishedAt = null;
        String clipTitle = null;
        User clipUploader = null;
        String clipThumbnailUrl = null;
        boolean publishedAtIsNull = false;
        String uploaderName = null;
        UserType uploaderUserType = null;
        String uploaderImageUrl = null;
        int iconViewVisibility = 0;
        boolean clipIsRecent = false;
        String clipOpenDate = null;
        int labelTextVisibility = 0;
        int imageViewVisibility = 0;

        // Clip values are read only when the clip or all bit is set; a null clip leaves every
        // derived value null, so the text views are cleared and iconView is hidden.
        if ((dirtyFlags & 0x21L) != 0) {
            if (clip != null) {
                clipCommentCount = clip.commentCount;
                clipRelativePublishedAt = clip.relativePublishedAt;
                clipTitle = clip.title;
                clipUploader = clip.uploader;
                clipThumbnailUrl = clip.getClipThumbnailUrl();
            }
            // If relativePublishedAt is null, the published text falls back to openDate (branch
            // bit 0x20000); otherwise it shows the relative text (bit 0x10000).
            publishedAtIsNull = clipRelativePublishedAt == null;
            if ((dirtyFlags & 0x21L) != 0) {
                if (publishedAtIsNull) {
                    // Bits from 0x40 upward never come from setters; they record which branch a
                    // condition took so later blocks compute only the values that branch needs.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (clipUploader != null) {
                uploaderName = clipUploader.name;
                uploaderUserType = clipUploader.userType;
                uploaderImageUrl = clipUploader.imageUrl;
            }
            // A null uploader or a null userType compares unequal to CLIPPER, so iconView becomes
            // GONE.
            boolean uploaderIsClipper = uploaderUserType == UserType.CLIPPER;
            if ((dirtyFlags & 0x21L) != 0) {
                if (uploaderIsClipper) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            iconViewVisibility = uploaderIsClipper ? View.VISIBLE : View.GONE;
        }
        // 0x39 is clip, title, selected and all; the selected branch bits go to the two consumers
        // that need them: 0x80/0x40 for the label (mask 0x38) and 0x200/0x100 for the image (mask
        // 0x31).
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x38L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // openedAt is checked only on the selected branch (0x200), and openDate is read only when
        // relativePublishedAt was null (0x20000).
        if ((dirtyFlags & 0x20200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                clipIsRecent = AppUtil.isWithinLastThreeDays(clip != null ? clip.openedAt : null);
            }
            if ((dirtyFlags & 0x20000L) != 0 && clip != null) {
                clipOpenDate = clip.openDate;
            }
        }
        // This test only runs on the unselected branch (0x40); when selected it stays false, and
        // hideLabel does not use it.
        boolean titleIsNull = (dirtyFlags & 0x40L) != 0 && title == null;
        if ((dirtyFlags & 0x38L) != 0) {
            // the label is hidden while selected or when there is no title
            boolean hideLabel = selected ? true : titleIsNull;
            if ((dirtyFlags & 0x38L) != 0) {
                if (hideLabel) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: selected false with title "New" gives VISIBLE; selected true gives GONE
            // whatever the title is; selected false with a null title gives GONE.
            labelTextVisibility = hideLabel ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The image shows only when the row is selected and AppUtil.isWithinLastThreeDays
            // returned true; when unselected it is GONE and AppUtil is never called.
            boolean showImage = selected ? clipIsRecent : false;
            if ((dirtyFlags & 0x31L) != 0) {
                if (showImage) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            imageViewVisibility = showImage ? View.VISIBLE : View.GONE;
        }
        // The value is computed only with clip bits; otherwise it stays null, but it is never
        // applied then because the 0x21 block below is skipped.
        String publishedTextValue = (dirtyFlags & 0x21L) != 0 ? (publishedAtIsNull ? clipOpenDate : clipRelativePublishedAt) : null;

        // Each block below writes only the views whose inputs are in its mask, so a listener-only
        // change leaves the texts and images untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.iconTextView, clipCommentCount);
            // setSequence and setPlaylistId receive the whole clip and the uploader, null
            // included, and decide what to show from them.
            ViewBindingAdapterKt.setSequence(this.secondIconTextView, clip);
            TextViewBindingAdapter.setText(this.nameText, uploaderName);
            this.iconView.setVisibility(iconViewVisibility);
            ViewBindingAdapterKt.setPlaylistId(this.iconView, clipUploader);
            TextViewBindingAdapter.setText(this.publishedText, publishedTextValue);
            ViewBindingKt.setImageUrl(this.thumbnailView, clipThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleText, clipTitle);
            ViewBindingKt.setImageUrl(this.avatarView, uploaderImageUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Only title and all (0x28) rewrite the label text; selected changes only its
            // visibility.
            TextViewBindingAdapter.setText(this.labelText, title);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.labelText.setVisibility(labelTextVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.clickArea.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The secondary listener goes on footerLayout, separate from the primary listener on
            // clickArea.
            this.footerLayout.setOnClickListener(secondaryClickListener);
        }
    }

}
