/*
 * Fills the clip cell from a ModuleItem and turns taps into handler calls. Each setter records a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose bits are set: 0x1 when the observed Clip reports a change,
 * 0x4 for a new ModuleItem, and 0x10 for a full invalidation. Bits 0x2 and 0x8 refresh no view.
 * The two generated listeners pass ids 1 and 2 into onClickItem, which reads the handlers and the
 * item at tap time rather than at binding time.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;

/**
 * Binds a ModuleItem's clip, uploader and tags onto the cell, and routes its two clicks back
 * through onClickItem. Pending work is tracked as bits in mDirtyFlags.
 */
public class ViewModuleClipTriples2x3ColumnBindingImpl extends ViewModuleClipTriples2x3ColumnBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 13 to 15 of the bindings array to views found by id; mapBindings fills the other
     * slots from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.content_layout, 13);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.info_layout, 14);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.comment_count_view, 15);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final tv.talmelix.harajuku.ui.view.IcochanView mboundView11;
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Both listeners are built once in the constructor. Each forwards to onClickItem with its own
     * id: 1 for the uploader row and 2 for the clip.
     */
    private final View.OnClickListener mCallback1;

    public ViewModuleClipTriples2x3ColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the length of the bindings array, one slot for each indexed view from 0 through
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewModuleClipTriples2x3ColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, room for the single observed object, the Clip that
        // executeBindings registers as field 0. Views are cast out of the array by slot and passed
        // in the base constructor's parameter order.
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
        // Each indexed view's tag is cleared once its slot has been read, and setRootTag then
        // marks the root with this binding.
        this.clipRoot.setTag(null);
        this.clipperFrame.setTag(null);
        this.commentCountView.setTag(null);
        this.clipStatsView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tagsText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.userLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 2);
        mCallback1 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass finds every view field and both listeners assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every block in executeBindings except the 0x800
                // tag-length step tests 0x10, so bits set earlier add nothing. The field
                // initializer has already set all ones by the time the constructor body runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending until executeBindings clears the field, including 0x2 or
            // 0x8, which change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not applied. The cast is unchecked, so a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.userActionHandlers == variableId) {
            setUserActionHandlers((UserActionHandlers) variable);
        }
        else if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        }
        else if (BR.clipActionHandlers == variableId) {
            setClipActionHandlers((ClipActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the Clip registered by updateRegistration(0, ...) in
            // executeBindings; no other local field exists, so any other id returns false.
            case 0 :
                return onClipChanged((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    private boolean onClipChanged(tv.talmelix.harajuku.data.api.model.Clip ClipOld, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to report a change. Any other field id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModuleItem(ModuleItem ModuleItem) {
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            // Bit 0x4 feeds both the clip block (mask 0x15) and the item block (mask 0x14),
            // because the clip is reached through the item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(ClipActionHandlers ClipActionHandlers) {
        this.mClipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8. New handlers take effect on the next tap,
            // because onClickItem reads mClipActionHandlers at that moment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setUserActionHandlers(UserActionHandlers UserActionHandlers) {
        this.mUserActionHandlers = UserActionHandlers;
        synchronized(this) {
            // Likewise, 0x2 drives no view. mUserActionHandlers is read only in onClickItem.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a setter called on another thread
        // during the pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleItemTags = null;
        boolean moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigator = false;
        boolean moduleItemIsAd = false;
        tv.talmelix.harajuku.data.api.model.User uploader = null;
        tv.talmelix.harajuku.data.api.model.Clip ClipOld = null;
        java.lang.String moduleItemTitle = null;
        java.lang.String userNameOld = null;
        java.lang.String imageUrlOld = null;
        java.lang.String moduleItemThumbnailUrl = null;
        java.lang.String commentCountViewCommentCount = null;
        // Fields are copied once so that the whole pass, including every null check, works on the
        // same values.
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;
        int clipperFrameF10AclipperClipperViewVISIBLEViewGONE = 0;
        int isAdAdViewVISIBLEViewGONE = 0;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = mClipActionHandlers;
        boolean moduleItemTagsEmptyMTagsViewGONEViewVISIBLE = false;
        tv.talmelix.harajuku.data.api.model.UserType clipperOldMClipper = null;
        int moduleItemTags_1 = 0;
        int moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigatorF1000LViewVISIBLEViewGONE = 0;
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = mUserActionHandlers;
        boolean clipperClipper = false;

        // Mask 0x15 covers three cases: the Clip changed, a new item was set, or everything was
        // invalidated. With a null item, the clip, uploader and derived values stay null or false,
        // so the views below are cleared rather than left showing the previous item.
        if ((dirtyFlags & 0x15L) != 0) {



                if (moduleItem != null) {
                    // read ModuleItem.clip
                    ClipOld = moduleItem.getClip();
                }
            // Called even when the clip is null, so local field 0 always follows the current clip.
            // Changes the clip reports later arrive at onClipChanged.
            updateRegistration(0, ClipOld);


                if (ClipOld != null) {
                    // read Clip.commentCount
                    commentCountViewCommentCount = ClipOld.commentCount;
                    // read Clip.uploader
                    uploader = ClipOld.uploader;
                    // read Clip.isAd
                    moduleItemIsAd = ClipOld.isAd;
                }


                if (uploader != null) {
                    // read User.imageUrl
                    imageUrlOld = uploader.imageUrl;
                    // read User.userType
                    clipperOldMClipper = uploader.userType;
                    // read User.name
                    userNameOld = uploader.name;
                }
            // The ad frame mboundView2 is shown only when the clip's isAd is true; with no clip,
            // isAd stays false and the frame is hidden.
            if((dirtyFlags & 0x15L) != 0) {
                if(moduleItemIsAd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read Clip.isAd ? View.VISIBLE : View.GONE
                isAdAdViewVISIBLEViewGONE = ((moduleItemIsAd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read User.userType == UserType.CLIPPER
                clipperClipper = (clipperOldMClipper) == (UserType.CLIPPER);
            // clipperClipper is true only for an uploader whose userType equals UserType.CLIPPER.
            // A missing uploader or a null type compares unequal. The clipper frame therefore gets
            // 0, the value of View.VISIBLE, in that one case and View.GONE in every other.
            if((dirtyFlags & 0x15L) != 0) {
                if(clipperClipper) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read User.userType == UserType.CLIPPER ? 0 : View.GONE
                clipperFrameF10AclipperClipperViewVISIBLEViewGONE = ((clipperClipper) ? (0) : (android.view.View.GONE));
        }
        // Mask 0x14 covers values read straight from the item, refreshed for a new item or a full
        // invalidation but not when only the Clip reports a change.
        if ((dirtyFlags & 0x14L) != 0) {



                if (moduleItem != null) {
                    // read ModuleItem.title
                    moduleItemTitle = moduleItem.getTitle();
                    // read ModuleItem.thumbnailUrl
                    moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
                    // read ModuleItem.tags
                    moduleItemTags = moduleItem.getTags();
                }


                // read ModuleItem.tags == null
                moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigator = (moduleItemTags) == (null);
            // Null and length are tested separately. Bit 0x800 marks a non-null tags string, so
            // the length is read only when a string exists.
            if((dirtyFlags & 0x14L) != 0) {
                if(moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigator) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs only for non-null tags. For example, tags "" have length 0 and count as empty,
        // while tags "a" have length 1 and do not.
        if ((dirtyFlags & 0x800L) != 0) {

                // read (ModuleItem.tags).length()
                moduleItemTags_1 = (moduleItemTags != null ? moduleItemTags.length() : 0);


                // read (ModuleItem.tags).length() == 0
                moduleItemTagsEmptyMTagsViewGONEViewVISIBLE = (moduleItemTags_1) == (0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Merges the two tests: null or zero-length tags hide the tags text, and any other
                // string shows it. When tags are null, the length flag was never computed and
                // stays false, but the null test has already decided the result.
                moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigator = ((moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigator) ? (true) : (moduleItemTagsEmptyMTagsViewGONEViewVISIBLE));
            if((dirtyFlags & 0x14L) != 0) {
                if(moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigator) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ModuleItem.tags == null || (ModuleItem.tags).length() == 0 ? View.GONE : View.VISIBLE
                moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigatorF1000LViewVISIBLEViewGONE = ((moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigator) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and after
        // full invalidations but never for item or handler changes. They need no refresh, because
        // the handlers are read at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clipRoot.setOnClickListener(mCallback2);
            this.userLayout.setOnClickListener(mCallback1);
        }
        // When the clip or the uploader is missing, the adapters receive null values and both
        // frames receive View.GONE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.clipperFrame.setVisibility(clipperFrameF10AclipperClipperViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, commentCountViewCommentCount);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindClip(this.clipStatsView, ClipOld);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindUser(this.mboundView11, uploader);
            this.mboundView2.setVisibility(isAdAdViewVISIBLEViewGONE);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.avatarImage, imageUrlOld);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNameOld);
        }
        // The tags text is written even when it is about to be hidden, so a null or empty string
        // still replaces the previous text.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagsText, moduleItemTags);
            this.tagsText.setVisibility(moduleItemTagsEmptyMNavigatorJavaLangCharSequenceMNavigatorF1000LViewVISIBLEViewGONE);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnailImage, moduleItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, moduleItemTitle);
        }
    }
    @Override
    public final void onClickItem(int sourceId , android.view.View callbackArg_0) {
        // moduleItem != null
        boolean moduleItemJavaLangObjectNull = false;
        // userActionHandlers
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = mUserActionHandlers;
        // clipActionHandlers
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = mClipActionHandlers;
        // userActionHandlers != null
        boolean userActionHandlersJavaLangObjectNull = false;
        // clipActionHandlers != null
        boolean clipActionHandlersJavaLangObjectNull_1 = false;
        // moduleItem
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;



        // sourceId is the id given to each generated listener in the constructor: 1 comes from
        // userLayout and 2 from clipRoot. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // userActionHandlers != null
                userActionHandlersJavaLangObjectNull = (userActionHandlers) != (null);
                // moduleItem != null
                moduleItemJavaLangObjectNull = (moduleItem) != (null);
                // userActionHandlers != null && moduleItem != null
                userActionHandlersJavaLangObjectNull = userActionHandlersJavaLangObjectNull & moduleItemJavaLangObjectNull;
                // A tap with no user handlers or no item does nothing.
                if(userActionHandlersJavaLangObjectNull) {

                        tv.talmelix.harajuku.data.api.model.Clip clip = moduleItem.getClip();
                        // A missing clip also skips the call, but a clip with a null uploader
                        // still calls onUserClick with null.
                        if (clip != null) {
                            // userActionHandlers.onUserClick(moduleItem.clip.uploader)
                            userActionHandlers.onUserClick(clip.uploader);
                        }

                }
                break;
            }
            case 2: {
                // moduleItem != null
                moduleItemJavaLangObjectNull = (moduleItem) != (null);
                // clipActionHandlers != null
                clipActionHandlersJavaLangObjectNull_1 = (clipActionHandlers) != (null);
                // clipActionHandlers != null && moduleItem != null
                clipActionHandlersJavaLangObjectNull_1 = clipActionHandlersJavaLangObjectNull_1 & moduleItemJavaLangObjectNull;
                // Unlike case 1, the clip is not checked, so onClipClick receives null when the
                // item has no clip.
                if(clipActionHandlersJavaLangObjectNull_1) {


                        // clipActionHandlers.onClipClick(moduleItem.clip)
                        clipActionHandlers.onClipClick((moduleItem.getClip()));

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
