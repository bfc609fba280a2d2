/*
 * Binds one module item to a clip card: thumbnail, tags text, title, comment count, ad frame and
 * an uploader row, plus two click targets that reach user and clip handlers. Each setter stores
 * its value, ORs a dirty bit under the lock and requests a rebind. executeBindings later takes and
 * clears those bits, reads the item and its clip into locals and writes only the views whose mask
 * matches. The clip is registered as observable slot 0, so its property changes arrive through
 * onFieldChange as bit 0x1. Both listeners read the current item and handlers only when tapped.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

/**
 * Implementing the listener interface lets each generated OnClickListener call back into
 * onClickItem with the id it was created with.
 */
public class ViewModuleClip12x3NormalBindingImpl extends ViewModuleClip12x3NormalBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps four view ids to slots 13 to 16 of the array that mapBindings fills; the private
        // constructor casts those slots to the two RoundClipFrameLayout views, the
        // PercentRelativeLayout and the LinearLayout it hands to the superclass.
        sViewsWithIds.put(2131362566, 13);
        sViewsWithIds.put(2131362741, 14);
        sViewsWithIds.put(2131362743, 15);
        sViewsWithIds.put(2131362077, 16);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only when the clip is an ad; it goes GONE when the item or its clip is null or isAd is
     * false.
     */
    private final android.widget.FrameLayout mboundView2;
    /**
     * Receives the uploader through ViewBindingAdapterKt.setUser, and gets null when the item or
     * its clip is null.
     */
    private final tv.talmelix.harajuku.ui.view.IcochanView mboundView9;
    // click listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener forwards to onClickItem with its id; executeBindings wires id 2 to clickTarget
     * and id 1 to infoContainer.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ViewModuleClip12x3NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 17 entries because the highest slot the private constructor reads is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewModuleClip12x3NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, slot 0, which updateRegistration and
        // onFieldChange both use for the item's clip.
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
        // Clears the tags that mapBindings read to place each bound view in the array.
        this.clickTarget.setTag(null);
        this.frameContainer.setTag(null);
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.commentCountView.setTag(null);
        this.uploaderAvatar.setTag(null);
        this.nameView.setTag(null);
        this.infoContainer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first executeBindings pass,
        // under bit 0x10, is what attaches them.
        mCallback1 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 lies inside every mask executeBindings tests
                // (0x15, 0x14 and 0x10), so this one bit reruns all blocks and reattaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including handler bits 0x2 and 0x8 that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR ids; a value of the wrong type fails its cast with
        // ClassCastException, and an unknown id returns false without touching the flags.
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
        // Bit 0x2 is in none of the masks executeBindings tests, because this handler is read only
        // when infoContainer is clicked; a new handler therefore updates no view.
        this.mUserActionHandlers = UserActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem) {
        // Bit 0x4 falls inside masks 0x15 and 0x14, so a new item re-reads its clip, uploader,
        // tags, title and thumbnail and moves the clip registration to the new clip.
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers) {
        // Bit 0x8, like 0x2, marks a handler that only the clickTarget callback reads, so it
        // changes no view.
        this.mClipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field the constructor declared and holds the clip registered in
        // executeBindings; any other slot returns false.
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
                    // Bit 0x1 reruns the clip-derived block (mask 0x15) but not the item-only
                    // block (mask 0x14), since title, thumbnail and tags come from the item
                    // itself.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for a specific property id returns false, so it requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setter running during this pass leaves
            // its bit for the next pass rather than having it wiped after the read.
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

        // Mask 0x15 is clip change 0x1, item change 0x4 and full invalidate 0x10; each null step
        // along item, clip and uploader leaves the dependent locals at null or false.
        if ((dirtyFlags & 0x15L) != 0) {

                if (moduleItem != null) {
                    // read moduleItem.clip
                    moduleItemClip = moduleItem.getClip();
                }
                // Points observable slot 0 at the clip the item holds now, so later property
                // changes on that clip set bit 0x1.
                updateRegistration(0, moduleItemClip);

                // read moduleItem.clip.commentCount
                moduleItemClipCommentCount = moduleItemClip != null ? moduleItemClip.commentCount : null;
                // read moduleItem.clip.uploader
                moduleItemClipUploader = moduleItemClip != null ? moduleItemClip.uploader : null;
                // read moduleItem.clip.isAd
                moduleItemClipIsAd = moduleItemClip != null ? moduleItemClip.isAd : false;
            // Bits from 0x20 upward are ORed only into this local copy to record which branch each
            // test took; mDirtyFlags never receives them.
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
            // The comparison above treats a null uploader or null userType as not CLIPPER, so
            // frameContainer ends up GONE; only an uploader of type CLIPPER makes it VISIBLE.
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

            // Mask 0x14 skips this block on a clip-only change, bit 0x1, because title, thumbnail
            // and tags are read from the item rather than the clip.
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
        // Bit 0x800 was set above only for non-null tags, so the length test runs only on a real
        // string; for example tags "ab" give length 2 and tagsMissing false, while "" gives length
        // 0 and tagsMissing true.
        if ((dirtyFlags & 0x800L) != 0) {
            // read moduleItem.tags.length() == 0
            tagsMissing = ((moduleItemTags != null) ? moduleItemTags.length() : 0) == 0;
        }
        // Null tags took bit 0x1000 instead, skipped the length test and are forced missing at the
        // next step, so null and "" both hide the tags text.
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
        // Listeners are attached only on a full invalidate; later item or handler changes need no
        // reattach because the callbacks read the fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickTarget.setOnClickListener(mCallback2);
            this.infoContainer.setOnClickListener(mCallback1);
        }
        // All of these depend on the clip, so a null item or clip writes null texts and images,
        // GONE for both visibilities and null to setClip and setUser.
        if ((dirtyFlags & 0x15L) != 0) {
            this.frameContainer.setVisibility(isTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeIcon, moduleItemClipCommentCount);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setClip(this.commentIcon, moduleItemClip);
            this.mboundView2.setVisibility(isAd1);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setUser(this.mboundView9, moduleItemClipUploader);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.uploaderAvatar, moduleItemClipUploaderImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, moduleItemClipUploaderName);
        }
        // The item's tags go to titleView with the visibility computed above, and the item's title
        // goes to commentCountView as text.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, moduleItemTags);
            this.titleView.setVisibility(tagsVisibility);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnailView, moduleItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, moduleItemTitle);
        }
    }
    // callback impls
    @Override
    public final void onClickItem(int callbackId, android.view.View callbackArg_0) {
        // Id 1 comes from infoContainer and id 2 from clickTarget, as wired in executeBindings.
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
                // Case 1 acts only when the user handler, the item and its clip are all non-null,
                // then passes clip.uploader, which may itself be null.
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
                // Case 2 checks the clip handler and the item but not the clip, so onClickClip
                // receives null when the item has no clip.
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
