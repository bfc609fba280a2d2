/*
 * Binds one clip column. From a module item it fills the thumbnail, title and tags, and from the
 * item's clip it fills the comment count, the clip icon, the ad frame and the uploader's name,
 * avatar and icon view. It observes the current clip, so a change to the clip alone refreshes only
 * the clip-derived views. Dirty bits, set by the setters or by the clip callback, choose which
 * view groups executeBindings rewrites. Two click callbacks route taps on the clip view and the
 * footer to whichever handlers are set at tap time.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewModuleClipTriples1x1ColumnBindingImpl extends ViewModuleClipTriples1x1ColumnBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; the three views listed by id fill slots 13 to 15 and are not
        // bound to any value.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.content_frame, 14);
        sViewsWithIds.put(R.id.header_layout, 15);
    }
    
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final tv.talmelix.harajuku.ui.view.IcochanView icochanView;
    private final android.widget.FrameLayout adFrame;
    // listeners
    private final android.view.View.OnClickListener mClipClickCallback;
    private final android.view.View.OnClickListener mUserClickCallback;

    public ViewModuleClipTriples1x1ColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 to 12 are tagged bound views, and 13 to 15 are the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewModuleClipTriples1x1ColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the item's clip.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[13]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the marker tag on each bound view; the id-found views in slots 13 to 15 get no
        // such call.
        this.clipView.setTag(null);
        this.avatarFrame.setTag(null);
        this.commentView.setTag(null);
        this.clipIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icochanView = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[11];
        this.icochanView.setTag(null);
        this.adFrame = (android.widget.FrameLayout) bindings[2];
        this.adFrame.setTag(null);
        this.tagsText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClipClickCallback = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 1 reach onClickItem as sourceId, which is how a tap on the clip view is told
        // apart from a tap on the footer.
        mUserClickCallback = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is also the only bit that attaches the
                // click listeners.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.userHandlers == variableId) {
            setUserHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
        }
        else if (BR.item == variableId) {
            setItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else if (BR.clickHandlers == variableId) {
            setClickHandlers((tv.talmelix.harajuku.ui.fragment.ClipActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(tv.talmelix.harajuku.data.api.model.ModuleItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0x15 and 0x14, so a new item refreshes the
            // item-derived views and also the clip-derived ones, since the clip is read from the
            // item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClickHandlers) {
        this.clickHandlers = ClickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandlers);
        super.requestRebind();
    }
    @Override
    public void setUserHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserHandlers) {
        this.userHandlers = UserHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemClip((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the clip bit 0x1 and returns true, which asks for a rebind; a change
     * reported for any other field id returns false, and the views stay as they are.
     */
    private boolean onChangeItemClip(tv.talmelix.harajuku.data.api.model.Clip ItemClip, int fieldId) {
        // field id 0 means any property of the clip changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter racing with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserActionHandlers userHandlers = this.userHandlers;
        ModuleItem item = this.item;
        ClipActionHandlers clickHandlers = this.clickHandlers;
        String itemTags = null;
        Clip itemClip;
        String clipCommentCount;
        String uploaderImageUrl;
        int adVisibility;
        String itemThumbnailUrl;
        boolean itemTagsNull;
        String uploaderName;
        User clipUploader;
        int clipperVisibility;
        String itemTitle;

        // 0x15 covers item.clip, item and full refresh: whenever the clip might differ, it is read
        // from the item again.
        if ((dirtyFlags & 0x15L) != 0) {
            if (item != null) {
                // read item.clip
                itemClip = item.getClip();
            } else {
                itemClip = null;
            }
            // Moves observation from the previous clip to the current one, or drops it when the
            // clip is null, so that later clip changes reach onFieldChange as local field 0.
            updateRegistration(0, itemClip);
            boolean clipIsAd;
            if (itemClip != null) {
                clipCommentCount = itemClip.commentCount;
                clipUploader = itemClip.uploader;
                clipIsAd = itemClip.isAd;
            } else {
                clipUploader = null;
                clipCommentCount = null;
                clipIsAd = false;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Bits from 0x20 upward only record which side of a condition was taken in this
                // pass; they live in the local copy and are never written back to mDirtyFlags.
                dirtyFlags |= clipIsAd ? 0x100L : 0x80L;
            }
            UserType uploaderUserType;
            if (clipUploader != null) {
                uploaderImageUrl = clipUploader.imageUrl;
                uploaderUserType = clipUploader.userType;
                uploaderName = clipUploader.name;
            } else {
                uploaderImageUrl = null;
                uploaderUserType = null;
                uploaderName = null;
            }
            // the ad frame is only shown for ads
            adVisibility = clipIsAd ? View.VISIBLE : View.GONE;
            // Example: an uploader whose user type is CLIPPER makes avatarFrame VISIBLE; any other
            // type, or a missing uploader, sets it to GONE.
            boolean uploaderIsClipper = uploaderUserType == UserType.CLIPPER;
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= uploaderIsClipper ? 0x400L : 0x200L;
            }
            clipperVisibility = uploaderIsClipper ? View.VISIBLE : View.GONE;
            // Item fields are re-read only when the item changed or on a full refresh; flags of
            // 0x1 alone leave the title, tags and thumbnail untouched.
            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemThumbnailUrl = item.getThumbnailUrl();
                    itemTags = item.getTags();
                } else {
                    // itemTags keeps its initial null here, so a null item also hides the tags
                    // text below.
                    itemTitle = null;
                    itemThumbnailUrl = null;
                }
                itemTagsNull = itemTags == null;
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= itemTagsNull ? 0x1000L : 0x800L;
                }
            } else {
                itemTags = null;
                itemThumbnailUrl = null;
                itemTagsNull = false;
                itemTitle = null;
            }
        } else {
            itemTags = null;
            uploaderImageUrl = null;
            itemTitle = null;
            clipCommentCount = null;
            clipUploader = null;
            itemThumbnailUrl = null;
            itemClip = null;
            uploaderName = null;
            // Example: when only setClickHandlers was called, the flags are 0x8, every apply block
            // below fails its test and no view changes; the listeners already read the handler at
            // tap time.
            clipperVisibility = 0;
            adVisibility = 0;
            itemTagsNull = false;
        }
        // read item.tags.empty
        boolean itemTagsEmpty = (dirtyFlags & 0x800L) != 0 && (itemTags != null ? itemTags.length() : 0) == 0;
        int tagsVisibility;
        if ((dirtyFlags & 0x14L) != 0) {
            if (itemTagsNull) {
                itemTagsEmpty = true;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= itemTagsEmpty ? 0x40L : 0x20L;
            }
            tagsVisibility = itemTagsEmpty ? View.GONE : View.VISIBLE;
        } else {
            tagsVisibility = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are attached once per full refresh; they read the fields at tap time,
            // so later setter calls do not need to attach them again.
            this.clipView.setOnClickListener(mClipClickCallback);
            this.footerLayout.setOnClickListener(mUserClickCallback);
        }

        // The clip-derived views, including the uploader avatar, the name and the view given to
        // bindUser, are rewritten together.
        if ((dirtyFlags & 0x15L) != 0) {
            this.avatarFrame.setVisibility(clipperVisibility);
            TextViewBindingAdapter.setText(this.commentView, clipCommentCount);
            ViewBindingAdapterKt.bindClip(this.clipIcon, itemClip);
            ViewBindingAdapterKt.bindUser(this.icochanView, clipUploader);
            this.adFrame.setVisibility(adVisibility);
            ViewBindingKt.setImageUrl(this.avatarImage, uploaderImageUrl);
            TextViewBindingAdapter.setText(this.nameText, uploaderName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tagsText, itemTags);
            this.tagsText.setVisibility(tagsVisibility);
            ViewBindingKt.setImageUrl(this.thumbnailImage, itemThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public final void onClickItem(int sourceId , View view) {
        // localize variables for thread safety
        ModuleItem item = this.item;
        ClipActionHandlers clickHandlers = this.clickHandlers;
        UserActionHandlers userHandlers = this.userHandlers;

        // Id 2 is the clip-view tap and passes the item's clip, which may be null. Id 1 is the
        // footer tap; it fires only when the clip exists and passes the clip's uploader. A missing
        // handler or a null item makes either tap do nothing.
        switch(sourceId) {
            case 2: {
                if (clickHandlers != null && item != null) {
                    clickHandlers.onClipClick(item.getClip());
                }
                break;
            }
            case 1: {
                if (userHandlers != null && item != null) {
                    Clip itemClip = item.getClip();
                    if (itemClip != null) {
                        userHandlers.onUserClick(itemClip.uploader);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.clip
        flag 1 (0x2L): userHandlers
        flag 2 (0x4L): item
        flag 3 (0x8L): clickHandlers
        flag 4 (0x10L): null
    flag mapping end*/
}
