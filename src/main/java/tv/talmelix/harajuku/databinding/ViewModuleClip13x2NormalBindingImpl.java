/*
 * Binds a module item to a clip card: thumbnail, tags, title, comment count, ad frame and an
 * uploader profile row, with clickTarget and userProfile routed to the clip and user handlers.
 * Setters store a value, OR a dirty bit under the lock and request a rebind. executeBindings takes
 * and clears the bits, reads the item and clip into locals and updates only views under a matching
 * mask. The clip is observed as local slot 0, so its changes come back through onFieldChange as
 * bit 0x1, and both listeners read current state only when tapped.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

/**
 * Implementing the listener interface routes clicks from the two generated listeners into
 * onClickItem by id.
 */
public class ViewModuleClip13x2NormalBindingImpl extends ViewModuleClip13x2NormalBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps four view ids to slots 13 to 16, which the private constructor passes as
        // frameComment, thumbnailWrapper, uploaderAvatar and commentLayout; those four are neither
        // tag-cleared nor bound by this class.
        sViewsWithIds.put(2131362566, 13);
        sViewsWithIds.put(2131362741, 14);
        sViewsWithIds.put(2131362743, 15);
        sViewsWithIds.put(2131362077, 16);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Ad frame: VISIBLE only when the clip's isAd is true, GONE otherwise, including for a null
     * item or clip.
     */
    private final android.widget.FrameLayout mboundView2;
    /**
     * Gets the clip's uploader through ViewBindingAdapterKt.setUser, null when the item or clip is
     * null.
     */
    private final tv.talmelix.harajuku.ui.view.IcochanView mboundView9;
    // click listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners call onClickItem with their id; id 2 goes on clickTarget and id 1 on
     * userProfile.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ViewModuleClip13x2NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 entries cover slots 0 to 16, the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewModuleClip13x2NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field. Slots go to superclass parameters in order:
        // 12 clickTarget, 8 commentIcon, 11 commentView, 16 commentLayout, 10 clipInfoView, 13
        // frameComment, 4 tagsView, 1 thumbnailView, 14 thumbnailWrapper, 15 uploaderAvatar, 3
        // titleView, 6 userAvatar, 7 nameView, 5 userProfile, leaving 0, 2 and 9 for the private
        // fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[10]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[14]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags mapBindings read to find each bound view.
        this.clickTarget.setTag(null);
        this.commentIcon.setTag(null);
        this.commentView.setTag(null);
        this.clipInfoView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagsView.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.userAvatar.setTag(null);
        this.nameView.setTag(null);
        this.userProfile.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 2);
        // Listeners exist before invalidateAll so the first pass, under bit 0x10, can attach them.
        mCallback1 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices because 0x10 is inside all three masks
                // executeBindings tests, 0x15, 0x14 and 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Handler bits 0x2 and 0x8 also count as pending even though no view reads them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and leave the flags unchanged; a wrongly typed value
        // throws ClassCastException at its cast.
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
    public void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserActionHandlers) {
        // No mask in executeBindings contains 0x2, since only the userProfile click reads this
        // handler.
        this.mUserActionHandlers = UserActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem) {
        // Bit 0x4 lies in both 0x15 and 0x14, so every item-derived and clip-derived view is
        // rewritten and the clip observer follows the new item's clip.
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers) {
        // Bit 0x8 marks a handler read only by the clickTarget callback, so it changes no view
        // either.
        this.mClipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the constructor's count of one; it holds the clip
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleItemClip((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleItemClip(tv.talmelix.harajuku.data.api.model.Clip ModuleItemClip, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x15 but not 0x14, so a clip change refreshes the
                    // uploader row, comment count, clip info and ad frame while leaving tags,
                    // title and thumbnail as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for a specific property id returns false and so requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter that runs mid-pass sets
            // a fresh bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userActionHandlers
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = mUserActionHandlers;
        // moduleItem
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;
        // clipActionHandlers
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = mClipActionHandlers;
        // moduleItem.title
        java.lang.String moduleItemTitle = null;
        // moduleItem.thumbnailUrl
        java.lang.String moduleItemThumbnailUrl = null;
        // moduleItem.clip.uploader.imageUrl
        java.lang.String moduleItemClipUploaderImageUrl = null;
        // moduleItem.clip.uploader.userType
        tv.talmelix.harajuku.data.api.model.UserType moduleItemClipUploaderUserType = null;
        // moduleItem.clip.commentCount
        java.lang.String moduleItemClipCommentCount = null;
        // moduleItem.clip
        tv.talmelix.harajuku.data.api.model.Clip moduleItemClip = null;
        // moduleItem.clip.uploader
        tv.talmelix.harajuku.data.api.model.User moduleItemClipUploader = null;
        // moduleItem.clip.uploader.name
        java.lang.String moduleItemClipUploaderName = null;
        // moduleItem.clip.isAd ? View.VISIBLE : View.GONE
        int isAd1 = 0;
        // moduleItem.tags
        java.lang.String moduleItemTags = null;
        // moduleItem.tags == null || moduleItem.tags.length() == 0
        boolean tagsMissing = false;
        // moduleItem.tags == null
        boolean moduleItemTagsJavaLangObjectNull = false;
        // moduleItem.clip.isAd
        boolean moduleItemClipIsAd = false;
        // moduleItem.clip.uploader.userType == CLIPPER ? View.VISIBLE : View.GONE
        int isTypeViewVISIBLEViewGONE = 0;
        // moduleItem.clip.uploader.userType == CLIPPER
        boolean moduleItemClipUploaderUserTypeCLIPPER = false;
        // tagsMissing ? View.GONE : View.VISIBLE
        int tagsVisibility = 0;

        // Mask 0x15 combines clip change, item change and full invalidate; each null link along
        // item, clip or uploader leaves the dependent locals null or false.
        if ((dirtyFlags & 0x15L) != 0) {

                if (moduleItem != null) {
                    // read moduleItem.clip
                    moduleItemClip = moduleItem.getClip();
                }
                // Keeps observable slot 0 on whichever clip the item holds now, so its property
                // changes set bit 0x1.
                updateRegistration(0, moduleItemClip);

                // read moduleItem.clip.commentCount
                moduleItemClipCommentCount = moduleItemClip != null ? moduleItemClip.commentCount : null;
                // read moduleItem.clip.uploader
                moduleItemClipUploader = moduleItemClip != null ? moduleItemClip.uploader : null;
                // read moduleItem.clip.isAd
                moduleItemClipIsAd = moduleItemClip != null ? moduleItemClip.isAd : false;
            // Branch bits from 0x20 up are ORed only into the local copy; mDirtyFlags never holds
            // them.
            if((dirtyFlags & 0x15L) != 0) {
                if(moduleItemClipIsAd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read moduleItem.clip.uploader.imageUrl
                moduleItemClipUploaderImageUrl = moduleItemClipUploader != null ? moduleItemClipUploader.imageUrl : null;
                // read moduleItem.clip.uploader.userType
                moduleItemClipUploaderUserType = moduleItemClipUploader != null ? moduleItemClipUploader.userType : null;
                // read moduleItem.clip.uploader.name
                moduleItemClipUploaderName = moduleItemClipUploader != null ? moduleItemClipUploader.name : null;

                // read isAd ? View.VISIBLE : View.GONE
                isAd1 = ((moduleItemClipIsAd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read moduleItem.clip.uploader.userType == CLIPPER
            moduleItemClipUploaderUserTypeCLIPPER = (moduleItemClipUploaderUserType) == (tv.talmelix.harajuku.data.api.model.UserType.CLIPPER);
            // A null uploader or userType is not CLIPPER, so commentIcon becomes GONE; only a
            // CLIPPER uploader makes it VISIBLE.
            if((dirtyFlags & 0x15L) != 0) {
                if(moduleItemClipUploaderUserTypeCLIPPER) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read moduleItem.clip.uploader.userType == CLIPPER ? View.VISIBLE : View.GONE
                isTypeViewVISIBLEViewGONE = ((moduleItemClipUploaderUserTypeCLIPPER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Mask 0x14 omits bit 0x1, so a clip-only change leaves the item's title, thumbnail
            // and tags untouched.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (moduleItem != null) {
                        // read moduleItem.title
                        moduleItemTitle = moduleItem.getTitle();
                        // read moduleItem.thumbnailUrl
                        moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
                        // read moduleItem.tags
                        moduleItemTags = moduleItem.getTags();
                    }

                    // read moduleItem.tags == null
                    moduleItemTagsJavaLangObjectNull = (moduleItemTags) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(moduleItemTagsJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Bit 0x800 marks non-null tags, so length() runs only on a string: "abc" gives 3 and
        // tagsMissing false, "" gives 0 and tagsMissing true.
        if ((dirtyFlags & 0x800L) != 0) {
            // read moduleItem.tags.length() == 0
            tagsMissing = ((moduleItemTags != null) ? moduleItemTags.length() : 0) == 0;
        }
        // Null tags carry 0x1000 instead and are forced missing next, so null and "" both hide
        // tagsView.
        if ((dirtyFlags & 0x14L) != 0) {
            if (moduleItemTagsJavaLangObjectNull) {
                tagsMissing = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(tagsMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read tagsMissing ? View.GONE : View.VISIBLE
                tagsVisibility = ((tagsMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Attached only under a full invalidate; the callbacks read fields when clicked, so later
        // changes need no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickTarget.setOnClickListener(mCallback2);
            this.userProfile.setOnClickListener(mCallback1);
        }
        // A null item or clip sends null to every text, image, setClip and setUser call here and
        // GONE to both visibility calls.
        if ((dirtyFlags & 0x15L) != 0) {
            this.commentIcon.setVisibility(isTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, moduleItemClipCommentCount);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setClip(this.clipInfoView, moduleItemClip);
            this.mboundView2.setVisibility(isAd1);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setUser(this.mboundView9, moduleItemClipUploader);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.userAvatar, moduleItemClipUploaderImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, moduleItemClipUploaderName);
        }
        // Tags fill tagsView with the visibility worked out above; the item's title fills
        // titleView and its thumbnailUrl is loaded into thumbnailView.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagsView, moduleItemTags);
            this.tagsView.setVisibility(tagsVisibility);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnailView, moduleItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, moduleItemTitle);
        }
    }
    // callback impls
    @Override
    public final void onClickItem(int callbackId, android.view.View callbackArg_0) {
        // Id 1 arrives from userProfile and id 2 from clickTarget.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // userActionHandlers
                tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = mUserActionHandlers;
                // moduleItem != null
                boolean moduleItemJavaLangObjectNull = false;
                // userActionHandlers != null
                boolean userActionHandlersJavaLangObjectNull = false;
                // moduleItem.clip
                tv.talmelix.harajuku.data.api.model.Clip moduleItemClip = null;
                // moduleItem
                tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;
                // moduleItem.clip != null
                boolean moduleItemClipJavaLangObjectNull = false;

                userActionHandlersJavaLangObjectNull = (userActionHandlers) != (null);
                moduleItemJavaLangObjectNull = (moduleItem) != (null);
                // Requires the user handler, item and clip to be non-null, then passes
                // clip.uploader, which may be null.
                if (userActionHandlersJavaLangObjectNull) {
                    if (moduleItemJavaLangObjectNull) {

                        moduleItemClip = moduleItem.getClip();

                        moduleItemClipJavaLangObjectNull = (moduleItemClip) != (null);
                        if (moduleItemClipJavaLangObjectNull) {

                            userActionHandlers.onClickUser(moduleItemClip.uploader);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // moduleItem != null
                boolean moduleItemJavaLangObjectNull = false;
                // clipActionHandlers != null
                boolean clipActionHandlersJavaLangObjectNull = false;
                // moduleItem
                tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;
                // clipActionHandlers
                tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = mClipActionHandlers;
                // moduleItem.clip
                tv.talmelix.harajuku.data.api.model.Clip moduleItemClip = null;

                clipActionHandlersJavaLangObjectNull = (clipActionHandlers) != (null);
                moduleItemJavaLangObjectNull = (moduleItem) != (null);
                // The clip itself is not null-checked, so onClickClip gets null for an item
                // without a clip.
                if (clipActionHandlersJavaLangObjectNull) {
                    if (moduleItemJavaLangObjectNull) {

                        moduleItemClip = moduleItem.getClip();

                        clipActionHandlers.onClickClip(moduleItemClip);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
