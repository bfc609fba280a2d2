/*
 * Binds a ModuleItem and two handler objects onto a clip card. The bound content is a thumbnail,
 * uploader image and name, comment count, tags text and title, plus the visibility of an ad frame
 * and of a frame shown only for clipper uploaders. Each setter stores its value, ORs a dirty bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock and refreshes only the view groups whose inputs changed. The clip inside the
 * module item sits in observable slot 0, so whole-object change notifications re-run the
 * clip-dependent bindings. Clicks arrive through two listener objects whose source ids pick, in
 * onClickItem, between onClipClicked and onUserClicked.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewModuleClip116x9NormalBindingImpl extends ViewModuleClip116x9NormalBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each with its slot in the bindings
     * array; slots 13 to 16 follow the tagged views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footer_main_layout, 13);
        sViewsWithIds.put(R.id.content_layout, 14);
        sViewsWithIds.put(R.id.clip_frame, 15);
        sViewsWithIds.put(R.id.footer_separator, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final tv.talmelix.harajuku.ui.view.IcochanView mboundView9;
    // click listeners, identified by their source id
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * The 17 is the bindings array length, one more than the highest slot 16 used in the private
     * constructor.
     */
    public ViewModuleClip116x9NormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewModuleClip116x9NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for the module item's clip
        // in executeBindings.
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
        // Clears the layout tags that mapBindings used to place each bound view in the array,
        // repeated for every bound view below.
        this.background.setTag(null);
        this.contentFrame.setTag(null);
        this.clipAction.setTag(null);
        this.editAction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[9];
        this.mboundView9.setTag(null);
        this.infoTitle.setTag(null);
        this.thumbnail.setTag(null);
        this.infoSubtitle.setTag(null);
        this.infoProfile.setTag(null);
        this.description.setTag(null);
        this.footerRow.setTag(null);
        // Links the root view to this binding so later bind lookups on the same root find it.
        setRootTag(root);
        // The source ids must match the cases in onClickItem. Id 2 is used on
        // background and opens the clip; id 1 is used on footerRow and opens the uploader.
        mCallback3 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 2);
        mCallback4 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the click listeners get attached and every view gets its
        // first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x10 alone passes every group mask (0x10, 0x14,
                // 0x15), so older pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // Called outside the lock so the rebind request never runs while this object's monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including the handler bits 0x2 and 0x8 that no view group in
        // executeBindings tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable was not taken; a value
     * of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x2 is in none of the masks in executeBindings, so the rebind updates no view; the new
     * handler takes effect because onClickItem reads the field at click time.
     */
    @Override
    public void setUserActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserActionHandlers) {
        this.mUserActionHandlers = UserActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in both the 0x15 and 0x14 masks, so a new item refreshes the clip-derived views
     * and the title, thumbnail and tags.
     */
    @Override
    public void setModuleItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem) {
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    /**
     * Like the user handler, bit 0x8 touches no view; onClipClicked is reached through the field
     * read in onClickItem.
     */
    @Override
    public void setClipActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers) {
        this.mClipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; other ids fall through to false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onClipChanged((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the clip dirty. Bit 0x1 is in mask 0x15 but
     * not 0x14, so it refreshes the clip and uploader views and leaves the title, thumbnail and
     * tags as they were. A notification for a single property returns false and changes nothing.
     */
    private boolean onClipChanged(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setter called while
        // binding runs leaves its bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when moduleItem, clip or uploader is null:
        // null text and images, and GONE for the ad frame, the clipper frame and the tags.
        java.lang.String moduleItemClipUploaderImageUrl = null;
        java.lang.String moduleItemClipUploaderName = null;
        tv.talmelix.harajuku.data.api.model.Clip moduleItemClip = null;
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = mUserActionHandlers;
        int moduleItemClipUploaderUserTypeClipperVisibleGone = 0;
        int moduleItemClipIsAdVisibleGone = 0;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;
        java.lang.String moduleItemThumbnailUrl = null;
        int moduleItemTagsVisibility = 0;
        java.lang.String moduleItemClipCommentCount = null;
        java.lang.String moduleItemTagsJavaLangString = null;
        java.lang.String moduleItemTitle = null;
        tv.talmelix.harajuku.data.api.model.User moduleItemClipUploader = null;
        boolean moduleItemClipIsAd = false;
        tv.talmelix.harajuku.data.api.model.UserType moduleItemClipUploaderUserType = null;
        boolean moduleItemClipUploaderUserTypeClipper = false;
        boolean moduleItemTagsJavaLangStringNull = false;
        boolean moduleItemTagsLength0 = false;
        boolean moduleItemTagsNullOrEmpty = false;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = mClipActionHandlers;

        // Mask 0x15 covers a clip notification (0x1), a new module item (0x4) and a full
        // invalidate (0x10).
        if ((dirtyFlags & 0x15L) != 0L) {



                if (moduleItem != null) {
                    // read moduleItem.clip
                    moduleItemClip = moduleItem.getClip();
                }
                // Runs even when the clip is null, so the observation in slot 0 always follows the
                // item's current clip.
                updateRegistration(0, moduleItemClip);


                if (moduleItemClip != null) {
                    // read moduleItem.clip.commentCount
                    moduleItemClipCommentCount = moduleItemClip.commentCount;
                    // read moduleItem.clip.uploader
                    moduleItemClipUploader = moduleItemClip.uploader;
                    // read moduleItem.clip.isAd
                    moduleItemClipIsAd = moduleItemClip.isAd;
                }
            // The branch bits 0x100 and 0x80 go only into the local copy; mDirtyFlags is left
            // untouched.
            if((dirtyFlags & 0x15L) != 0) {
                if(moduleItemClipIsAd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // With a null uploader, imageUrl, userType and name keep their null defaults.
                if (moduleItemClipUploader != null) {
                    // read moduleItem.clip.uploader.imageUrl
                    moduleItemClipUploaderImageUrl = moduleItemClipUploader.imageUrl;
                    // read moduleItem.clip.uploader.userType
                    moduleItemClipUploaderUserType = moduleItemClipUploader.userType;
                    // read moduleItem.clip.uploader.name
                    moduleItemClipUploaderName = moduleItemClipUploader.name;
                }

                // read moduleItem.clip.isAd ? View.VISIBLE : View.GONE
                moduleItemClipIsAdVisibleGone = (moduleItemClipIsAd) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read moduleItem.clip.uploader.userType == UserType.CLIPPER
                moduleItemClipUploaderUserTypeClipper = (moduleItemClipUploaderUserType) == (tv.talmelix.harajuku.data.api.model.UserType.CLIPPER);

            if((dirtyFlags & 0x15L) != 0) {
                if(moduleItemClipUploaderUserTypeClipper) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: uploader.userType CLIPPER gives VISIBLE; any other type, or a null
                // uploader (userType null), gives GONE.
                moduleItemClipUploaderUserTypeClipperVisibleGone = (moduleItemClipUploaderUserTypeClipper) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Mask 0x14 covers a new module item and a full invalidate only; a clip notification on
        // its own never reaches the title, thumbnail or tags.
        if ((dirtyFlags & 0x14L) != 0L) {


                if (moduleItem != null) {
                    // read moduleItem.title
                    moduleItemTitle = moduleItem.getTitle();
                    // read moduleItem.thumbnailUrl
                    moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
                    // read moduleItem.tags
                    moduleItemTagsJavaLangString = moduleItem.getTags();
                }
                // read moduleItem.tags == null
                moduleItemTagsJavaLangStringNull = (moduleItemTagsJavaLangString) == (null);
            // 0x1000 marks null tags and 0x800 marks non-null tags; the 0x800 test below relies on
            // this.
            if((dirtyFlags & 0x14L) != 0) {
                if((moduleItemTagsJavaLangStringNull)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // length() is evaluated only when 0x800 was set in this pass, that is, when the tags
        // string is non-null.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read moduleItem.tags.length() == 0
                    moduleItemTagsLength0 = ((moduleItemTagsJavaLangString != null) ? (moduleItemTagsJavaLangString.length()) : (0)) == (0);
        }
        // Example: null tags or "" make moduleItemTagsNullOrEmpty true and the tags view GONE;
        // "news" makes it false and VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read moduleItem.tags == null || moduleItem.tags.length() == 0
                moduleItemTagsNullOrEmpty = ((moduleItemTagsJavaLangStringNull) ? (true) : (moduleItemTagsLength0));
            if((dirtyFlags & 0x14L) != 0) {
                if(moduleItemTagsNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                moduleItemTagsVisibility = (moduleItemTagsNullOrEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }



        // Listeners are attached only on a full invalidate. They need no refresh when variables
        // change because they read the fields when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.background.setOnClickListener(mCallback3);
            this.footerRow.setOnClickListener(mCallback4);
        }
        // With a null clip, every call here receives null and the two visibilities fall to GONE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.contentFrame.setVisibility(moduleItemClipUploaderUserTypeClipperVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clipAction, moduleItemClipCommentCount);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindClip(this.editAction, moduleItemClip);
            this.mboundView2.setVisibility(moduleItemClipIsAdVisibleGone);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindUploader(this.mboundView9, moduleItemClipUploader);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.infoProfile, moduleItemClipUploaderImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, moduleItemClipUploaderName);
        }
        // infoTitle receives the tags string and its visibility comes from whether that string is
        // empty; infoSubtitle receives the item's title.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTitle, moduleItemTagsJavaLangString);
            this.infoTitle.setVisibility(moduleItemTagsVisibility);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnail, moduleItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoSubtitle, moduleItemTitle);
        }
    }
    // callback impls
    @Override
    public final void onClickItem(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // moduleItemClip
        tv.talmelix.harajuku.data.api.model.Clip moduleItemClip = null;
        // clipActionHandlers
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = mClipActionHandlers;
        // moduleItem
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;
        // moduleItem.clip
        tv.talmelix.harajuku.data.api.model.Clip moduleItemClip1 = null;
        // userActionHandlers
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = mUserActionHandlers;
        // moduleItem != null
        boolean moduleItemJavaLangObjectNull = false;
        // clipActionHandlers != null
        boolean clipActionHandlersJavaLangObjectNull = false;
        // moduleItem.clip != null
        boolean moduleItemClipJavaLangObjectNull = false;
        // userActionHandlers != null
        boolean userActionHandlersJavaLangObjectNull = false;

        // sourceId is the id each listener was built with in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {

                clipActionHandlersJavaLangObjectNull = (clipActionHandlers) != (null);
                moduleItemJavaLangObjectNull = (moduleItem) != (null);
                // Both the handler and the item must be set; the clip may still be null and is
                // passed to onClipClicked as is.
                if ((clipActionHandlersJavaLangObjectNull) && (moduleItemJavaLangObjectNull)) {


                    // read moduleItem.clip
                    moduleItemClip = moduleItem.getClip();

                    clipActionHandlers.onClipClicked(moduleItemClip);
                }
                break;
            }
            case 1: {

                userActionHandlersJavaLangObjectNull = (userActionHandlers) != (null);
                moduleItemJavaLangObjectNull = (moduleItem) != (null);
                // Needs the handler, the item and a non-null clip; the uploader passed on may
                // itself be null.
                if ((userActionHandlersJavaLangObjectNull) && (moduleItemJavaLangObjectNull)) {


                    // read moduleItem.clip
                    moduleItemClip1 = moduleItem.getClip();

                    moduleItemClipJavaLangObjectNull = (moduleItemClip1) != (null);
                    if (moduleItemClipJavaLangObjectNull) {


                        userActionHandlers.onUserClicked(moduleItemClip1.uploader);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
