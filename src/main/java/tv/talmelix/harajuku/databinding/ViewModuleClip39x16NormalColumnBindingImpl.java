/*
 * Binds one clip card. It reads item.clip and that clip's uploader, then pushes title, comment
 * count, date, thumbnail, avatar, name and three visibilities into the views, and it routes two
 * clicks to the handler objects. The setters mark bits in mDirtyFlags; executeBindings reads the
 * bits, derives every value from one snapshot, and writes only the groups whose bits are set. The
 * current clip is observed in local field slot 0, so a change notification with field id 0 from it
 * sets bit 0x1 and rebinds the card without a new item. Handler objects are never bound into
 * views; onClickItem reads them when the click happens.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleClip39x16NormalColumnBindingImpl extends ViewModuleClip39x16NormalColumnBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
// These three ids are looked up directly and placed in slots 12 to 14. The constructor hands those
// slots to the superclass as contentLayout, frameLayout and actionsLayout.
sViewsWithIds.put(2131362741, 12);
sViewsWithIds.put(2131362743, 13);
sViewsWithIds.put(2131362077, 14);
}
// views
private final android.widget.RelativeLayout mboundView0;
private final tv.talmelix.harajuku.ui.view.IcochanView mboundView10;
private final android.widget.FrameLayout mboundView2;
// OnClickListener
private final android.view.View.OnClickListener mCallback5;
/**
 * Both callbacks are created once in the constructor. Their ids, 1 and 2, must stay in step with
 * the cases in onClickItem.
 */
private final android.view.View.OnClickListener mCallback4;

public ViewModuleClip39x16NormalColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
}
private ViewModuleClip39x16NormalColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 1 reserves one observable local field slot, which updateRegistration(0, itemClip) fills with
// the current clip.
super(bindingComponent, root, 1
, (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[5]
, (android.widget.LinearLayout) bindings[14]
, (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[4]
, (android.view.View) bindings[6]
, (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
, (androidx.percentlayout.widget.PercentRelativeLayout) bindings[12]
, (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[13]
, (android.widget.TextView) bindings[3]
, (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[11]
, (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
, (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[9]
, (android.widget.LinearLayout) bindings[7]
);
// The tags on slots 0 to 11 are cleared once mapBindings has used them to find the views. Slots 12
// to 14 were found by id and are left untouched.
this.commentCountView.setTag(null);
this.clipInfoView.setTag(null);
this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView10 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[10];
this.mboundView10.setTag(null);
this.mboundView2 = (android.widget.FrameLayout) bindings[2];
this.mboundView2.setTag(null);
this.clipClickArea.setTag(null);
this.thumbnailView.setTag(null);
this.titleView.setTag(null);
this.dateView.setTag(null);
this.avatarView.setTag(null);
this.nameView.setTag(null);
this.userButton.setTag(null);
setRootTag(root);
// listeners
this.mCallback5 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 2);
this.mCallback4 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
// Replaces the all-ones initial flags with 0x10, which is inside every mask in executeBindings.
// The first pass therefore computes all values and attaches both click listeners.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
mDirtyFlags = 0x10L;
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
// This binding holds no child bindings, so only its own bits are checked.
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    // Any id not listed here leaves variableSet false, and the method returns false.
    if (BR.userActionHandlers == variableId) {
        setUserActionHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
    }
    else if (BR.item == variableId) {
        setItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
    }
    else if (BR.clipActionHandlers == variableId) {
        setClipActionHandlers((tv.talmelix.harajuku.ui.fragment.ClipActionHandlers) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

    @Override
    public void setItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 lies in both the 0x15 and 0x14 masks, so a new item recomputes every
            // clip-derived value and also the date visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setUserActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserActionHandlers) {
        this.userActionHandlers = UserActionHandlers;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The handler is read when a click arrives,
            // so a new handler takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers) {
        this.clipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            // Like 0x2, bit 0x8 only records the change. onClickItem reads clipActionHandlers at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot id returns false and
                // causes no rebind.
                return onClipChanged((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    private boolean onClipChanged(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        switch (fieldId) {
            // Returning true requests a rebind with 0x1 set. The 0x15 group then recomputes text,
            // images and visibilities from the same clip, while the date visibility, gated on
            // 0x14, is left as it is.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A notification with any other field id returns false and leaves the views unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter or clip notification that
            // arrives during this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = this.userActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem item = this.item;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.clipActionHandlers;
        tv.talmelix.harajuku.data.api.model.Clip itemClip;
        tv.talmelix.harajuku.data.api.model.User itemClipUploader;
        java.lang.String itemClipTitle;
        java.lang.String itemClipRelativePublishedAt;
        java.lang.String itemClipCommentCount;
        int itemClipIsAdVisibility;
        java.lang.String itemClipUploaderImageUrl;
        java.lang.String itemClipUploaderName;
        int itemIsAdModuleItemVisibility;
        int itemClipUploaderIsClipperVisibility;
        java.lang.String itemClipClipThumbnailUrl;
        boolean itemClipRelativePublishedAtIsNull;

        // 0x15 covers a changed clip, a changed item or a full invalidation. All clip and uploader
        // values are recomputed together because each one depends on item.clip.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                    // The ad-module test runs only for an item change or a full invalidation
                    // (0x14). A clip-only change leaves the visibility at 0, which is never
                    // applied, because dateView's visibility is also gated on 0x14.
                    boolean itemIsAdModuleItem = false;
                    if (item != null) {
                        // read item.isAdModuleItem()
                        itemIsAdModuleItem = item.isAdModuleItem();
                    }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemIsAdModuleItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // read item.isAdModuleItem() ? GONE : VISIBLE
                    itemIsAdModuleItemVisibility = ((itemIsAdModuleItem) ? (8) : (0));
            }
            else {
                    itemIsAdModuleItemVisibility = 0;
            }

                    itemClip = null;
                    if (item != null) {
                        // read item.clip
                        itemClip = item.getClip();
                    }
            // Registers slot 0 on the clip just read, so onClipChanged follows whichever clip the
            // current item holds.
            updateRegistration(0, itemClip);

                    boolean itemClipIsAd;
                    // With no item or no clip, every text and URL becomes null and isAd becomes
                    // false, so the card binds null values and mboundView2 is hidden.
                    if (itemClip != null) {
                        itemClipRelativePublishedAt = itemClip.relativePublishedAt;
                        itemClipClipThumbnailUrl = itemClip.getClipThumbnailUrl();
                        itemClipCommentCount = itemClip.commentCount;
                        itemClipUploader = itemClip.uploader;
                        itemClipTitle = itemClip.title;
                        itemClipIsAd = itemClip.isAd;
                    }
                    else {
                        itemClipCommentCount = null;
                        itemClipTitle = null;
                        itemClipIsAd = false;
                        itemClipRelativePublishedAt = null;
                        itemClipUploader = null;
                        itemClipClipThumbnailUrl = null;
                    }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemClipIsAd) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // Computed once and used twice: it sets 0x40 so that openDate is read below,
                    // and it selects the fallback text.
                    itemClipRelativePublishedAtIsNull = (itemClipRelativePublishedAt == null);
                    // read item.clip.isAd ? VISIBLE : GONE
                    itemClipIsAdVisibility = ((itemClipIsAd) ? (0) : (8));
            if((dirtyFlags & 0x15L) != 0) {
                if(itemClipRelativePublishedAtIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    tv.talmelix.harajuku.data.api.model.UserType itemClipUploaderUserType;
                    // A missing uploader leaves name, image URL and user type null. A null type
                    // never equals CLIPPER, so mboundView10 is then hidden.
                    if (itemClipUploader != null) {
                        itemClipUploaderImageUrl = itemClipUploader.imageUrl;
                        itemClipUploaderUserType = itemClipUploader.userType;
                        itemClipUploaderName = itemClipUploader.name;
                    }
                    else {
                        itemClipUploaderName = null;
                        itemClipUploaderImageUrl = null;
                        itemClipUploaderUserType = null;
                    }

                    boolean itemClipUploaderIsClipper = (itemClipUploaderUserType == tv.talmelix.harajuku.data.api.model.UserType.CLIPPER);
            if((dirtyFlags & 0x15L) != 0) {
                if(itemClipUploaderIsClipper) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    // read item.clip.uploader.userType == CLIPPER ? VISIBLE : GONE
                    itemClipUploaderIsClipperVisibility = ((itemClipUploaderIsClipper) ? (0) : (8));
        }
        else {
                    // Reached only when no clip, item or full-invalidation bit is set. These
                    // defaults satisfy definite assignment, but none of them is written to a view,
                    // because every write below is gated on 0x15, 0x14 or 0x10.
                    itemClip = null;
                    itemClipUploaderName = null;
                    itemClipClipThumbnailUrl = null;
                    itemClipUploaderIsClipperVisibility = 0;
                    itemClipCommentCount = null;
                    itemClipTitle = null;
                    itemClipIsAdVisibility = 0;
                    itemClipUploaderImageUrl = null;
                    itemIsAdModuleItemVisibility = 0;
                    itemClipRelativePublishedAt = null;
                    itemClipUploader = null;
                    itemClipRelativePublishedAtIsNull = false;
        }
        java.lang.String itemClipOpenDate = null;
        // 0x40 can only be set earlier in this same pass, when relativePublishedAt was null, so
        // openDate is read only when it will be shown.
        if ((dirtyFlags & 0x40L) != 0) {
                    if (itemClip != null) {
                        // read item.clip.openDate
                        itemClipOpenDate = itemClip.openDate;
                    }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                    // falls back to the open date when no relative date is given
                    if (itemClipRelativePublishedAtIsNull) {
                        // Example: a clip with a null relativePublishedAt and a non-null openDate
                        // sets 0x40, has openDate read above, and shows openDate in dateView. If
                        // both are null, dateView receives null text.
                        itemClipRelativePublishedAt = itemClipOpenDate;
                    }
        }
        else {
                    itemClipRelativePublishedAt = null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, itemClipCommentCount);
            // bindClipInfo receives the whole clip and bindUploaderIcon the whole uploader, either
            // of which may be null here. What they display is decided inside those adapters.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindClipInfo(this.clipInfoView, itemClip);
            this.mboundView10.setVisibility(itemClipUploaderIsClipperVisibility);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindUploaderIcon(this.mboundView10, itemClipUploader);
            this.mboundView2.setVisibility(itemClipIsAdVisibility);
            // loadImage receives the URL strings as read, which are null when the clip or the
            // uploader is missing.
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnailView, itemClipClipThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemClipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, itemClipRelativePublishedAt);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.avatarView, itemClipUploaderImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemClipUploaderName);
        }
        // 0x10 is set only by invalidateAll or by the initial flags. The listeners are attached at
        // construction and again after any invalidateAll, and later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.clipClickArea.setOnClickListener(mCallback4);
            this.userButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.dateView.setVisibility(itemIsAdModuleItemVisibility);
        }
    }
    @Override
    public final void onClickItem(int flag,android.view.View view) {
        switch(flag) {
            case 2: {
                // localize variables for thread safety
                tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = this.userActionHandlers;
                tv.talmelix.harajuku.data.api.model.ModuleItem item = this.item;

                // The user click fires only when the handler, the item and its clip are all
                // present. The uploader itself is passed on without a null check.
                if (userActionHandlers != null && item != null) {
                    tv.talmelix.harajuku.data.api.model.Clip itemClip = item.getClip();
                    if (itemClip != null) {
                        userActionHandlers.onUserClick(itemClip.uploader);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.clipActionHandlers;
                tv.talmelix.harajuku.data.api.model.ModuleItem item = this.item;

                // The clip click needs only the handler and the item. item.getClip() is passed on
                // as returned, so onClipClick can receive null.
                if (clipActionHandlers != null && item != null) {
                    clipActionHandlers.onClipClick(item.getClip());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.clip
        flag 1 (0x2L): userActionHandlers
        flag 2 (0x4L): item
        flag 3 (0x8L): clipActionHandlers
        flag 4 (0x10L): null
        flag 5 (0x20L): item.clip.relativePublishedAt == null is false
        flag 6 (0x40L): item.clip.relativePublishedAt == null is true
        flag 7 (0x80L): item.isAdModuleItem() is false
        flag 8 (0x100L): item.isAdModuleItem() is true
        flag 9 (0x200L): item.clip.isAd is false
        flag 10 (0x400L): item.clip.isAd is true
        flag 11 (0x800L): item.clip.uploader.userType == CLIPPER is false
        flag 12 (0x1000L): item.clip.uploader.userType == CLIPPER is true
    flag mapping end*/
}
