/*
 * Keeps the views of a clip detail screen in step with three bound values: a Clip, a
 * ClipStatusForMe and a ClipDetailHandlers. Each setter, and each property notification that
 * reaches onFieldChange from the clip, its live channel or the status, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs are marked. Bits 0x1 to 0x40 name the inputs, with 0x40 meaning everything,
 * while higher bits live only in a local copy during one pass. Clicks and like gestures go through
 * small cached stubs that forward to the current handlers.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ClipStatusForMe;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.util.StringUtil;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

/**
 * Binds a layout with 39 mapped views. bindings[0], the root FrameLayout, and bindings[11], an
 * IcochanView, are not passed to the superclass, so this class keeps its own references to them.
 */
public class FragmentClipDetailBindingImpl extends FragmentClipDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // views without a binding expression, mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362485, 29);
        sViewsWithIds.put(2131362835, 30);
        sViewsWithIds.put(com.airbnb.viewmodeladapter.R.id.coordinator, 31);
        sViewsWithIds.put(2131362071, 32);
        sViewsWithIds.put(2131362256, 33);
        sViewsWithIds.put(2131362357, 34);
        sViewsWithIds.put(2131362138, 35);
        sViewsWithIds.put(2131362283, 36);
        sViewsWithIds.put(2131362284, 37);
        sViewsWithIds.put(2131362401, 38);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the ec icon text and its visibility, both computed from the clip's ecCategory in
     * executeBindings.
     */
    private final tv.talmelix.harajuku.ui.view.IcochanView mboundView11;
    // listeners
    private FragmentClipDetailBindingImpl.OnClickListenerImpl mOnClickListenerImpl;
    /**
     * Each stub field is filled on the first pass that has non-null handlers and is then reused on
     * later passes, with setValue swapping in the handlers current at that time.
     */
    private FragmentClipDetailBindingImpl.Action0Impl mAction0Impl;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl1 mOnClickListenerImpl1;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl2 mOnClickListenerImpl2;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl3 mOnClickListenerImpl3;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl4 mOnClickListenerImpl4;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl5 mOnClickListenerImpl5;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl6 mOnClickListenerImpl6;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl7 mOnClickListenerImpl7;
    private FragmentClipDetailBindingImpl.Action0Impl1 mAction0Impl1;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl8 mOnClickListenerImpl8;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl9 mOnClickListenerImpl9;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl10 mOnClickListenerImpl10;
    private FragmentClipDetailBindingImpl.OnClickListenerImpl11 mOnClickListenerImpl11;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 39-slot array, finding views by their
     * binding tags or through sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentClipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentClipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed object slots: slot 0 holds the clip, slot 1 the clip's
        // live channel and slot 2 the status, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (tv.talmelix.harajuku.v3.ui.common.view.FollowButton) bindings[5]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[7]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[18]
            , (tv.talmelix.harajuku.ui.view.MyListIcon) bindings[19]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (tv.talmelix.harajuku.ui.view.ShadowDpTextView) bindings[17]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (tv.talmelix.harajuku.ui.view.ClipDetailVideoControllerView) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[31]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (tv.talmelix.harajuku.ui.view.GiftButton) bindings[20]
            , (tv.talmelix.harajuku.ui.view.heart.SuperHeartLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (tv.talmelix.harajuku.ui.view.LikeButton) bindings[21]
            , (tv.talmelix.harajuku.ui.view.ShadowDpTextView) bindings[15]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (tv.talmelix.harajuku.ui.view.ShadowDpTextView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (tv.talmelix.harajuku.ui.view.ShadowDpTextView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (tv.talmelix.harajuku.ui.view.video.VideoPlayerView) bindings[1]
            );
        // Clears the tag each bound view carried for mapBindings, now that the view has been
        // located and stored in a field.
        this.followButton.setTag(null);
        this.topShapeFrame.setTag(null);
        this.middleShapeFrame.setTag(null);
        this.myListIcon.setTag(null);
        this.actionShapeFrame.setTag(null);
        this.materialButton.setTag(null);
        this.icochanView.setTag(null);
        this.avatarImage.setTag(null);
        this.countTextView.setTag(null);
        this.infoShapeFrame.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.bottomShapeFrame.setTag(null);
        this.titleTextView.setTag(null);
        this.giftButton.setTag(null);
        this.rootLayout.setTag(null);
        this.likeButton.setTag(null);
        this.likeCountTextView.setTag(null);
        this.overlayShapeFrame.setTag(null);
        this.commentCountText.setTag(null);
        this.commentLayout.setTag(null);
        // The root FrameLayout, kept here only so that its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[11];
        this.mboundView11.setTag(null);
        this.shareFrame.setTag(null);
        this.shareLayout.setTag(null);
        this.shareRecyclerView.setTag(null);
        this.shareCountTextView.setTag(null);
        this.userAvatar.setTag(null);
        this.userNameTextView.setTag(null);
        this.videoPlayer.setTag(null);
        // Links the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // Forces the first pass to bind every view, because every mask tested in executeBindings
        // includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x40 alone already selects every
                // update, so any other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags only ever holds the input bits 0x1 to 0x40; the higher branch bits are
            // written to a local copy in executeBindings and never stored back, so any non-zero
            // value here means real pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 66 = clip, 61 = handlers, 11 = clip status
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so a caller trying several
        // bindings can tell whether the value was taken.
        boolean variableSet = true;
        if (BR.clip == variableId) {
            setClip((tv.talmelix.harajuku.data.api.model.Clip) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers) variable);
        }
        else if (BR.clipStatus == variableId) {
            setClipStatus((tv.talmelix.harajuku.data.api.model.ClipStatusForMe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClip(tv.talmelix.harajuku.data.api.model.Clip Clip) {
        // Moves the change listener in slot 0 from the previous clip to this one, so later
        // property notifications from the new clip arrive through onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Clip);
        this.mClip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding object itself learn that the clip variable was
        // replaced.
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }
    @Override
    public void setClipStatus(tv.talmelix.harajuku.data.api.model.ClipStatusForMe ClipStatus) {
        // Slot 2 is observed in the same way, so property notifications from the status reach
        // onChangeClipStatus.
        updateRegistration(2, ClipStatus);
        this.mClipStatus = ClipStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clipStatus);
        super.requestRebind();
    }
    @Override
    public void setHandlers(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers Handlers) {
        // Handlers are not registered for observation, so only another call to setHandlers
        // refreshes the listeners, through bit 0x8.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning false, as for any
        // slot other than 0 to 2, tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeClip((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
            case 1 :
                return onChangeClipLiveChannel((tv.talmelix.harajuku.data.api.model.LiveChannel) object, fieldId);
            case 2 :
                return onChangeClipStatus((tv.talmelix.harajuku.data.api.model.ClipStatusForMe) object, fieldId);
        }
        return false;
    }
    /**
     * A true return makes the base class schedule executeBindings; with bit 0x1 set, every view
     * that depends on the clip is refreshed, not just the count views.
     */
    private boolean onChangeClip(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        // A whole-object notification (field 0) or a change of the like or comment count marks the
        // clip dirty. Other single clip properties are ignored.
        if (fieldId == 0 || fieldId == BR.rawLikeCount || fieldId == BR.rawCommentCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification with field id 0 counts here. A notification naming one
     * specific channel property returns false and leaves the views unchanged. Bit 0x2 refreshes
     * only the views tested against mask 0x43.
     */
    private boolean onChangeClipLiveChannel(tv.talmelix.harajuku.data.api.model.LiveChannel ClipLiveChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // field ids: 0 = all properties, 127 = isFollow, 15 = hasMyList
    private boolean onChangeClipStatus(tv.talmelix.harajuku.data.api.model.ClipStatusForMe ClipStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.follow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hasMyList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A setter that runs while the views are
        // being updated therefore sets its bit again and triggers another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works from one consistent set of values
        // even if a setter replaces one of them midway.
        Clip clip = mClip;
        ClipDetailHandlers handlers = mHandlers;
        ClipStatusForMe clipStatus = mClipStatus;
        String ecButtonText = null;
        boolean ecTextIsBlank;
        boolean ecUrlIsBlank;
        String clipEcText;
        int commentLayoutVisibility;
        String clipUploaderName;
        String clipTitle;
        String ecIconText;
        String clipCommentCount;
        int icochanViewVisibility;
        String clipImageUrl;
        int ecIconVisibility;
        String clipLikeCount;
        User clipUploader;
        boolean clipLiveChannelIdIsZero;

        // Masks used below: 0x47 covers clip, channel, status or full; 0x41 covers clip or full;
        // 0x45 covers clip, status or full; 0x43 covers clip, channel or full; 0x44 covers status
        // or full. For example, a pass with only 0x4 set skips the 0x41 and 0x43 work but
        // recomputes ecUrlIsBlank.
        if ((dirtyFlags & 0x47L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                String clipEcCategory;
                // A null clip yields null for every clip-derived text value, and those nulls are
                // passed on to the views unchanged.
                if (clip != null) {
                    clipEcCategory = clip.ecCategory;
                    clipLikeCount = clip.likeCount;
                    clipEcText = clip.ecText;
                    clipUploader = clip.uploader;
                    clipCommentCount = clip.commentCount;
                    clipTitle = clip.title;
                }
                else {
                    clipEcText = null;
                    clipUploader = null;
                    clipLikeCount = null;
                    clipEcCategory = null;
                    clipCommentCount = null;
                    clipTitle = null;
                }
                // Calling equals on the literal tolerates a null category, which then counts as
                // neither "others" nor "coupon".
                boolean ecCategoryIsOthers = "others".equals(clipEcCategory);
                boolean ecCategoryIsCoupon = "coupon".equals(clipEcCategory);
                ecTextIsBlank = StringUtil.isBlank(clipEcText);
                // These branch bits go only into the local copy. Of all the branch bits set in
                // this method, only 0x80 and 0x20000 are read again further down.
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= ecCategoryIsOthers ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= ecCategoryIsCoupon ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= ecTextIsBlank ? 0x1000L : 0x800L;
                }

                UserType clipUploaderUserType;
                if (clipUploader != null) {
                    clipUploaderUserType = clipUploader.userType;
                    clipImageUrl = clipUploader.imageUrl;
                    clipUploaderName = clipUploader.name;
                }
                else {
                    clipUploaderUserType = null;
                    clipImageUrl = null;
                    clipUploaderName = null;
                }
                // Example: category "coupon" gives "{ic_coupon}" with the icon visible; "others"
                // gives "{ic_shopcart}" with the icon GONE; null or any other value gives
                // "{ic_shopcart}" visible.
                ecIconText = ecCategoryIsCoupon ? "{ic_coupon}" : "{ic_shopcart}";
                ecIconVisibility = ecCategoryIsOthers ? View.GONE : View.VISIBLE;
                // The IcochanView is shown only when the uploader's userType is CLIPPER; a null
                // clip or a null uploader hides it.
                boolean clipUploaderIsClipper = clipUploaderUserType == UserType.CLIPPER;
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= clipUploaderIsClipper ? 0x4000L : 0x2000L;
                }
                icochanViewVisibility = clipUploaderIsClipper ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are never applied to views, because every view update that uses
                // them is gated by the same 0x41 mask.
                ecIconText = null;
                clipImageUrl = null;
                clipEcText = null;
                clipUploader = null;
                clipLikeCount = null;
                clipCommentCount = null;
                clipTitle = null;
                clipUploaderName = null;
                ecTextIsBlank = false;
                icochanViewVisibility = 0;
                ecIconVisibility = 0;
            }

            if ((dirtyFlags & 0x45L) != 0) {
                // The ec URL is read when either the clip or the status changes, because the
                // bottom frame's visibility combines URL blankness with whether the status is
                // null.
                ecUrlIsBlank = StringUtil.isBlank(clip != null ? clip.ecUrl : null);
                if ((dirtyFlags & 0x45L) != 0) {
                    // Bit 0x80 marks a non-blank URL; it is read again below, where it decides
                    // whether status nullness must be recomputed.
                    dirtyFlags |= ecUrlIsBlank ? 0x100L : 0x80L;
                }
            }
            else {
                ecUrlIsBlank = false;
            }

            if ((dirtyFlags & 0x43L) != 0) {
                // Re-registering slot 1 on every clip or channel change moves the observer to the
                // channel of the current clip, so notifications from the old clip's channel stop
                // marking this binding dirty.
                LiveChannel clipLiveChannel = clip != null ? clip.liveChannel : null;
                updateRegistration(1, clipLiveChannel);
                // Example: a null channel gives id 0, so the zero flag is true and commentLayout
                // is GONE. Id 5 gives a false flag and a VISIBLE layout. A negative id makes both
                // tests false, so the flag is false and the layout is GONE.
                int clipLiveChannelId = clipLiveChannel != null ? clipLiveChannel.getId() : 0;
                clipLiveChannelIdIsZero = clipLiveChannelId == 0;
                boolean clipHasLiveChannel = clipLiveChannelId > 0;
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= clipHasLiveChannel ? 0x10000L : 0x8000L;
                }
                commentLayoutVisibility = clipHasLiveChannel ? View.VISIBLE : View.GONE;
            }
            else {
                commentLayoutVisibility = 0;
                clipLiveChannelIdIsZero = false;
            }
        }
        else {
            ecIconText = null;
            clipImageUrl = null;
            clipUploaderName = null;
            clipUploader = null;
            clipLikeCount = null;
            clipCommentCount = null;
            clipTitle = null;
            clipEcText = null;
            commentLayoutVisibility = 0;
            clipLiveChannelIdIsZero = false;
            ecIconVisibility = 0;
            icochanViewVisibility = 0;
            ecUrlIsBlank = false;
            ecTextIsBlank = false;
        }

        FragmentClipDetailBindingImpl.OnClickListenerImpl overlayClickListener = null;
        FragmentClipDetailBindingImpl.Action0Impl likeAction = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl1 bottomClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl2 materialButtonClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl3 actionClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl4 topClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl5 middleClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl6 avatarImageClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl7 uploaderClickListener = null;
        FragmentClipDetailBindingImpl.Action0Impl1 secondLikeAction = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl8 infoClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl9 videoPlayerClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl10 followClickListener = null;
        FragmentClipDetailBindingImpl.OnClickListenerImpl11 giftClickListener = null;
        // With null handlers every listener stays null, and the setOnClickListener calls below
        // then detach whatever listeners the views held before.
        if ((dirtyFlags & 0x48L) != 0 && handlers != null) {
            // Each line lazily creates its stub, then reuses it. setValue stores the handlers and
            // returns the stub, which is the value assigned to the local listener.
            overlayClickListener = (mOnClickListenerImpl == null ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(handlers);
            likeAction = (mAction0Impl == null ? (mAction0Impl = new Action0Impl()) : mAction0Impl).setValue(handlers);
            bottomClickListener = (mOnClickListenerImpl1 == null ? (mOnClickListenerImpl1 = new OnClickListenerImpl1()) : mOnClickListenerImpl1).setValue(handlers);
            materialButtonClickListener = (mOnClickListenerImpl2 == null ? (mOnClickListenerImpl2 = new OnClickListenerImpl2()) : mOnClickListenerImpl2).setValue(handlers);
            actionClickListener = (mOnClickListenerImpl3 == null ? (mOnClickListenerImpl3 = new OnClickListenerImpl3()) : mOnClickListenerImpl3).setValue(handlers);
            topClickListener = (mOnClickListenerImpl4 == null ? (mOnClickListenerImpl4 = new OnClickListenerImpl4()) : mOnClickListenerImpl4).setValue(handlers);
            middleClickListener = (mOnClickListenerImpl5 == null ? (mOnClickListenerImpl5 = new OnClickListenerImpl5()) : mOnClickListenerImpl5).setValue(handlers);
            avatarImageClickListener = (mOnClickListenerImpl6 == null ? (mOnClickListenerImpl6 = new OnClickListenerImpl6()) : mOnClickListenerImpl6).setValue(handlers);
            uploaderClickListener = (mOnClickListenerImpl7 == null ? (mOnClickListenerImpl7 = new OnClickListenerImpl7()) : mOnClickListenerImpl7).setValue(handlers);
            secondLikeAction = (mAction0Impl1 == null ? (mAction0Impl1 = new Action0Impl1()) : mAction0Impl1).setValue(handlers);
            infoClickListener = (mOnClickListenerImpl8 == null ? (mOnClickListenerImpl8 = new OnClickListenerImpl8()) : mOnClickListenerImpl8).setValue(handlers);
            videoPlayerClickListener = (mOnClickListenerImpl9 == null ? (mOnClickListenerImpl9 = new OnClickListenerImpl9()) : mOnClickListenerImpl9).setValue(handlers);
            followClickListener = (mOnClickListenerImpl10 == null ? (mOnClickListenerImpl10 = new OnClickListenerImpl10()) : mOnClickListenerImpl10).setValue(handlers);
            giftClickListener = (mOnClickListenerImpl11 == null ? (mOnClickListenerImpl11 = new OnClickListenerImpl11()) : mOnClickListenerImpl11).setValue(handlers);
        }

        boolean clipStatusIsBlock;
        boolean clipStatusHasMyList;
        boolean clipStatusIsFollow;
        boolean clipStatusIsNull;
        int clipStatusVisibility;
        // 0x74 covers status, follow, hasMyList or full; the inner masks 0x64 and 0x54 narrow this
        // to the my-list and follow values.
        if ((dirtyFlags & 0x74L) != 0) {
            // A null status counts as not in my list, and in the same way as not followed below.
            if ((dirtyFlags & 0x64L) != 0 && clipStatus != null) {
                clipStatusHasMyList = clipStatus.getHasMyList();
            }
            else {
                clipStatusHasMyList = false;
            }
            if ((dirtyFlags & 0x54L) != 0 && clipStatus != null) {
                clipStatusIsFollow = clipStatus.isFollow();
            }
            else {
                clipStatusIsFollow = false;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                clipStatusIsNull = clipStatus == null;
                if ((dirtyFlags & 0x44L) != 0) {
                    if (clipStatusIsNull) {
                        // Bit 0x20000 records a non-null status and is later the guard for reading
                        // isMe; the other bits in these pairs are never read.
                        dirtyFlags |= 0x40000L | 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L | 0x2000000L;
                    }
                }
                // A null status counts as not blocked.
                clipStatusIsBlock = clipStatus != null ? clipStatus.isBlock : false;
                // Example: a null status gives GONE for the status-driven group of views; any
                // non-null status gives VISIBLE.
                clipStatusVisibility = clipStatusIsNull ? View.GONE : View.VISIBLE;
            }
            else {
                clipStatusIsNull = false;
                clipStatusIsBlock = false;
                clipStatusVisibility = 0;
            }
        }
        else {
            clipStatusIsFollow = false;
            clipStatusIsNull = false;
            clipStatusHasMyList = false;
            clipStatusIsBlock = false;
            clipStatusVisibility = 0;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // A blank ec text falls back to a string resource looked up through the title view's
            // resources; otherwise the ec text itself is used. The result is applied only under
            // mask 0x41.
            ecButtonText = ecTextIsBlank ? this.titleTextView.getResources().getString(2131886700) : clipEcText;
        }

        // the ec button visibility also needs to know whether the clip status is missing
        if ((dirtyFlags & 0x80L) != 0) {
            // Bit 0x80 is set above only for a non-blank ecUrl, so status nullness is recomputed
            // here even when only the clip changed. Example: with dirty 0x1, a non-blank URL and a
            // null status, the value becomes true here and the bottom frame is hidden. With a
            // blank URL the frame is hidden anyway.
            clipStatusIsNull = clipStatus == null;
            if ((dirtyFlags & 0x44L) != 0) {
                if (clipStatusIsNull) {
                    dirtyFlags |= 0x40000L | 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x2000000L;
                }
            }
        }

        int bottomShapeFrameVisibility;
        if ((dirtyFlags & 0x45L) != 0) {
            // The ec button frame hides when the URL is blank or no status exists, and shows only
            // when both are present.
            boolean hideEcButton = ecUrlIsBlank || clipStatusIsNull;
            if ((dirtyFlags & 0x45L) != 0) {
                dirtyFlags |= hideEcButton ? 0x1000000L : 0x800000L;
            }
            bottomShapeFrameVisibility = hideEcButton ? View.GONE : View.VISIBLE;
        }
        else {
            bottomShapeFrameVisibility = 0;
        }

        boolean clipStatusIsMe;
        // isMe is read only when bit 0x20000 marks a non-null status seen under mask 0x44; in
        // every other case it starts as false.
        if ((dirtyFlags & 0x20000L) != 0 && clipStatus != null) {
            clipStatusIsMe = clipStatus.isMe;
        }
        else {
            clipStatusIsMe = false;
        }

        int followButtonVisibility;
        if ((dirtyFlags & 0x44L) != 0) {
            // A missing status is treated the same as viewing one's own clip. Example: a null
            // status hides the follow button; a status with isMe false shows it; a status with
            // isMe true hides it.
            if (clipStatusIsNull) {
                clipStatusIsMe = true;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= clipStatusIsMe ? 0x400L : 0x200L;
            }
            followButtonVisibility = clipStatusIsMe ? View.GONE : View.VISIBLE;
        }
        else {
            followButtonVisibility = 0;
        }

        if ((dirtyFlags & 0x54L) != 0) {
            // Runs for status replacement, a follow-property notification or a full rebind, so a
            // follow toggle updates only this checked state.
            this.followButton.setChecked(clipStatusIsFollow);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // This runs only when handlers change (0x8) or on a full rebind. The avatar and the
            // user name share one listener, so both call onProfileClick.
            this.followButton.setOnClickListener(followClickListener);
            this.topShapeFrame.setOnClickListener(topClickListener);
            this.middleShapeFrame.setOnClickListener(middleClickListener);
            this.actionShapeFrame.setOnClickListener(actionClickListener);
            this.materialButton.setOnClickListener(materialButtonClickListener);
            this.avatarImage.setOnClickListener(avatarImageClickListener);
            this.infoShapeFrame.setOnClickListener(infoClickListener);
            this.bottomShapeFrame.setOnClickListener(bottomClickListener);
            this.giftButton.setOnClickListener(giftClickListener);
            // The two like gestures are installed through binding adapter functions on likeButton
            // rather than through a click listener.
            ViewBindingAdapterKt.setLikeAction(this.likeButton, likeAction);
            ViewBindingAdapterKt.setSecondLikeAction(this.likeButton, secondLikeAction);
            this.overlayShapeFrame.setOnClickListener(overlayClickListener);
            this.userAvatar.setOnClickListener(uploaderClickListener);
            this.userNameTextView.setOnClickListener(uploaderClickListener);
            this.videoPlayer.setOnClickListener(videoPlayerClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // These views hide together when the status is null, and the root layout receives the
            // status's isBlock value, which is false when the status is null.
            this.followButton.setVisibility(followButtonVisibility);
            this.topShapeFrame.setVisibility(clipStatusVisibility);
            this.actionShapeFrame.setVisibility(clipStatusVisibility);
            ViewBindingAdapterKt.setBlocked(this.rootLayout, clipStatusIsBlock);
            this.likeButton.setVisibility(clipStatusVisibility);
            this.shareLayout.setVisibility(clipStatusVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes the hasMyList value, which is false when the status is null, to the my-list
            // icon through an adapter function.
            ViewBindingAdapterKt.setHasMyList(this.myListIcon, clipStatusHasMyList);
        }
        // The clip-driven group: the comment count goes to countTextView, the ec button text to
        // titleTextView, the like count to likeCountTextView and the clip title to
        // shareCountTextView.
        if ((dirtyFlags & 0x41L) != 0) {
            this.icochanView.setVisibility(icochanViewVisibility);
            ViewBindingAdapterKt.setUploaderIcon(this.icochanView, clipUploader);
            TextViewBindingAdapter.setText(this.countTextView, clipCommentCount);
            TextViewBindingAdapter.setText(this.titleTextView, ecButtonText);
            TextViewBindingAdapter.setText(this.likeCountTextView, clipLikeCount);
            TextViewBindingAdapter.setText(this.mboundView11, ecIconText);
            this.mboundView11.setVisibility(ecIconVisibility);
            TextViewBindingAdapter.setText(this.shareCountTextView, clipTitle);
            // Hands the uploader's image URL, which may be null, to the loadImage adapter function
            // for the avatar.
            ViewBindingKt.loadImage(this.userAvatar, clipImageUrl);
            TextViewBindingAdapter.setText(this.userNameTextView, clipUploaderName);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The coordinator and the share list both receive the zero-id flag, while
            // commentLayout shows only for a positive channel id, so the two groups never show at
            // the same time.
            ViewBindingKt.setVisibleOrGone(this.coordinatorLayout, clipLiveChannelIdIsZero);
            this.commentLayout.setVisibility(commentLayoutVisibility);
            ViewBindingKt.setVisibleOrGone(this.shareRecyclerView, clipLiveChannelIdIsZero);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Applies the visibility derived from URL blankness and status nullness.
            this.bottomShapeFrame.setVisibility(bottomShapeFrameVisibility);
        }
        // Bit 0x40 appears only after invalidateAll, so these constant style flags are applied
        // once per full rebind, for example the first one started by the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapterKt.setTextStyleFlag(this.commentCountText, false);
            ViewBindingAdapterKt.setTitleStyleFlag(this.shareCountTextView, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handlers last passed to setValue; this stub is attached to overlayShapeFrame
         * and forwards to onLikeListClick.
         */
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        /**
         * Returning null for null handlers lets the caller assign no listener at all; otherwise
         * the same stub is returned so that it can be reused.
         */
        public OnClickListenerImpl setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This stub is attached to a view only after setValue was given non-null handlers,
            // since executeBindings checks handlers before building listeners.
            this.mHandlers.onLikeListClick(arg0);
        }
    }
    /**
     * An Rx Action0 installed as the like button's like action; call forwards to onLikeClick.
     */
    public static class Action0Impl implements rx.functions.Action0{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public Action0Impl setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void call() {
            this.mHandlers.onLikeClick();
        }
    }
    /**
     * Attached to bottomShapeFrame, whose visibility depends on the ec URL and the status;
     * forwards to onEcClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl1 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onEcClick(arg0);
        }
    }
    /**
     * Attached to materialButton; forwards to onCommentListClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl2 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onCommentListClick(arg0);
        }
    }
    /**
     * Attached to actionShapeFrame; forwards to onMuteClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl3 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onMuteClick(arg0);
        }
    }
    /**
     * Attached to topShapeFrame; forwards to onShareClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl4 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onShareClick(arg0);
        }
    }
    /**
     * Attached to middleShapeFrame; forwards to onMyListClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl5 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onMyListClick(arg0);
        }
    }
    /**
     * Attached to avatarImage, not to userAvatar; forwards to onCloseClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl6 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onCloseClick(arg0);
        }
    }
    /**
     * One instance serves two views, so a single setValue call updates the target handlers for
     * both of them at once.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl7 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onProfileClick(arg0);
        }
    }
    /**
     * Installed as the like button's second like action; call forwards to onDoubleLikeClick.
     */
    public static class Action0Impl1 implements rx.functions.Action0{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public Action0Impl1 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void call() {
            this.mHandlers.onDoubleLikeClick();
        }
    }
    /**
     * Attached to infoShapeFrame; forwards to onAboutClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl8 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onAboutClick(arg0);
        }
    }
    /**
     * Attached to videoPlayer; forwards to onFullscreenClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl9 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onFullscreenClick(arg0);
        }
    }
    /**
     * Attached to followButton; forwards to onFollowClick. The button's checked state is set
     * separately from the status's isFollow value.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl10 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onFollowClick(arg0);
        }
    }
    /**
     * Attached to giftButton; forwards to onGiftButtonClick.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;
        public OnClickListenerImpl11 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers value) {
            this.mHandlers = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandlers.onGiftButtonClick(arg0);
        }
    }
}
