/*
 * Binds one column to a module item. From the item's clip it shows the comment count, like state,
 * uploader avatar, name and icon, an overlay for ads, and an info frame for uploaders of type
 * CLIPPER. From the item itself it shows the title, thumbnail and tags. The clip is registered as
 * an observable, so its change notifications set a dirty bit through onFieldChange just as the
 * setters do, and executeBindings recomputes only the groups whose bits are set. Two click
 * listeners are installed once on the full pass; onClickItem reads the current handlers and item
 * at click time, so changing the handlers never needs a rebind.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleClip21x1NormalColumnBindingImpl extends ViewModuleClip21x1NormalColumnBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    /**
     * This layout contains no includes, so there is nothing for mapBindings to inflate separately.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;
    static
    {
        includedLayouts = null;
        // Three view ids go to slots 13 to 15; those views are found by id and handed to the
        // superclass as contentLayout, clipFrame and statsRow.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131362741, 13);
        viewIdMap.put(2131362743, 14);
        viewIdMap.put(2131362077, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Not exposed by the superclass; it receives the clip's uploader through bindUser.
     */
    private final tv.talmelix.harajuku.ui.view.IcochanView uploaderIcon;
    /**
     * Visible only when the clip is an ad.
     */
    private final android.widget.FrameLayout overlayFrame;
    // listeners
    private final android.view.View.OnClickListener userClickListener;
    /**
     * Together with userClickListener above: the user listener (id 1) goes on footerRow and this
     * one (id 2) goes on backdrop, and that id is what onClickItem switches on.
     */
    private final android.view.View.OnClickListener clipClickListener;
    // 0x1 clip, 0x2 user handlers, 0x4 module item, 0x8 clip handlers, 0x10 all
    private long dirtyFlags = -1L;

    public ViewModuleClip21x1NormalColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 16 slots in total: indices 0 to 12 are tagged views, and 13 to 15 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private ViewModuleClip21x1NormalColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed clip that updateRegistration
        // and onFieldChange use.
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
        // Clears the marker tags that mapBindings used to find these views.
        this.backdrop.setTag(null);
        this.infoFrame.setTag(null);
        this.commentIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploaderIcon = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[11];
        this.uploaderIcon.setTag(null);
        this.overlayFrame = (android.widget.FrameLayout) bindings[2];
        this.overlayFrame.setTag(null);
        this.tagsText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.footerRow.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        userClickListener = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        clipClickListener = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, because every view-touching mask in executeBindings
                // includes it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This column has no included bindings, so only its own bits count.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.userActionHandlers == variableId) {
            setUserActionHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
        }
        else if (BR.moduleItem == variableId) {
            setModuleItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object (the clip registered in executeBindings); a change in
        // any other slot is ignored.
        switch (localFieldId) {
        case 0 :
            return onClipChanged((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    private boolean onClipChanged(tv.talmelix.harajuku.data.api.model.Clip clip, int fieldId) {
        // Only field id 0 sets 0x1 and reports a change; notifications for any other field id
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem) {
        // The field is stored unlocked and flagged under the lock; executeBindings reads the field
        // when it runs, so only the latest item is bound.
        this.moduleItem = moduleItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers) {
        // Sets 0x8, which no mask in executeBindings tests; onClickItem reads the handlers at
        // click time instead, so the requested rebind changes no view.
        this.clipActionHandlers = clipActionHandlers;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers) {
        // Bit 0x2 is likewise in no executeBindings mask; a footerRow click picks up whatever
        // handlers are current.
        this.userActionHandlers = userActionHandlers;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock; a change arriving afterwards sets its bit
        // again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = this.userActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = this.moduleItem;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.clipActionHandlers;
        // These defaults stay in place when the item, clip or uploader is null: texts and URLs
        // null, the ad flag false, and no user type.
        tv.talmelix.harajuku.data.api.model.Clip clip = null;
        java.lang.String commentCount = null;
        tv.talmelix.harajuku.data.api.model.User uploader = null;
        boolean clipIsAd = false;
        tv.talmelix.harajuku.data.api.model.UserType uploaderUserType = null;
        java.lang.String uploaderImageUrl = null;
        java.lang.String uploaderName = null;
        int clipIsAdVisibility = 0;
        int uploaderClipperVisibility = 0;
        java.lang.String moduleItemTitle = null;
        java.lang.String moduleItemThumbnailUrl = null;
        java.lang.String moduleItemTags = null;
        boolean moduleItemTagsNull = false;
        boolean moduleItemTagsEmpty = false;
        int tagsTextVisibility = 0;

        // 0x15 means the clip changed (0x1), the module item changed (0x4), or this is a full pass
        // (0x10); the clip is derived from the item, so either change recomputes every clip-based
        // value.
        if ((dirtyFlags & 0x15L) != 0) {
            if (moduleItem != null) {
                clip = moduleItem.getClip();
            }
            // Runs even when clip is null, so switching to an item without a clip drops the
            // registration on the previous clip, and that clip's later changes no longer reach
            // onFieldChange.
            updateRegistration(0, clip);

            if (clip != null) {
                commentCount = clip.commentCount;
                uploader = clip.uploader;
                clipIsAd = clip.isAd;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (clipIsAd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (uploader != null) {
                uploaderImageUrl = uploader.imageUrl;
                uploaderUserType = uploader.userType;
                uploaderName = uploader.name;
            }
            // Example with a null module item: clip and uploader stay null, the ad flag is false
            // and the user type is null, so overlayFrame and infoFrame are both GONE and the name
            // and comment texts are cleared.
            clipIsAdVisibility = ((clipIsAd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Compares by reference against the enum constant; a null user type gives false.
            boolean uploaderIsClipper = uploaderUserType == tv.talmelix.harajuku.data.api.model.UserType.CLIPPER;
            if ((dirtyFlags & 0x15L) != 0) {
                if (uploaderIsClipper) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            uploaderClipperVisibility = ((uploaderIsClipper) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Title, thumbnail and tags depend only on the item, so a clip-only change (0x1) skips
            // them.
            if ((dirtyFlags & 0x14L) != 0) {
                if (moduleItem != null) {
                    moduleItemTitle = moduleItem.getTitle();
                    moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
                    moduleItemTags = moduleItem.getTags();
                }
                // Null tags set 0x1000 instead of 0x800, so the emptiness check below is skipped
                // and moduleItemTagsEmpty stays false; null alone already hides the text.
                moduleItemTagsNull = moduleItemTags == null;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (moduleItemTagsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Reached only when the tags were non-null in this pass; a length of 0 then counts as
        // empty.
        if ((dirtyFlags & 0x800L) != 0) {
            moduleItemTagsEmpty = (((moduleItemTags) != (null)) ? (moduleItemTags.length()) : (0)) == 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // the tags are hidden when they are null or empty
            boolean tagsNullOrEmpty = moduleItemTagsNull || moduleItemTagsEmpty;
            if ((dirtyFlags & 0x14L) != 0) {
                if (tagsNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Traces: tags null give GONE through the null check, "" gives GONE through length 0,
            // and any non-empty text gives VISIBLE.
            tagsTextVisibility = ((tagsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only on a full pass, because the listener objects never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backdrop.setOnClickListener(clipClickListener);
            this.footerRow.setOnClickListener(userClickListener);
        }
        // Clip-derived views: infoFrame follows the CLIPPER check, overlayFrame follows the ad
        // flag, and the texts and avatar may all be set to null.
        if ((dirtyFlags & 0x15L) != 0) {
            this.infoFrame.setVisibility(uploaderClipperVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentIcon, commentCount);
            // Receives the whole clip, which may be null.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindClip(this.likeIcon, clip);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindUser(this.uploaderIcon, uploader);
            this.overlayFrame.setVisibility(clipIsAdVisibility);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.avatarImage, uploaderImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, uploaderName);
        }
        // Item-derived views; the tags text is set even when its view is hidden.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagsText, moduleItemTags);
            this.tagsText.setVisibility(tagsTextVisibility);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnailImage, moduleItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, moduleItemTitle);
        }
    }

    /**
     * Click callback: the first argument is the listener id from the constructor (1 for footerRow,
     * 2 for backdrop), and any other id does nothing.
     */
    @Override
    public final void onClickItem(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = this.userActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = this.moduleItem;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.clipActionHandlers;

        switch(callbackArg_0) {
            case 1: {
                // Does nothing unless the handlers, item and clip are all present; the uploader
                // passed on may still be null.
                if (((userActionHandlers) != (null)) && ((moduleItem) != (null))) {
                    tv.talmelix.harajuku.data.api.model.Clip moduleItemClip = moduleItem.getClip();
                    if ((moduleItemClip) != (null)) {
                        userActionHandlers.onUserClicked(moduleItemClip.uploader);
                    }
                }
                break;
            }
            case 2: {
                // Only the handlers and the item are checked, so getClip() may pass null to
                // onClipClicked.
                if (((clipActionHandlers) != (null)) && ((moduleItem) != (null))) {
                    clipActionHandlers.onClipClicked(moduleItem.getClip());
                }
                break;
            }
        }
    }
}
