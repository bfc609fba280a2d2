/*
 * Setters record a new value, set one bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and pushes only the affected
 * values into the views. liveChannel is also observed, so its change notifications reach
 * onFieldChange and set the same bit its setter does. A single pass derives mode booleans, a
 * status color, texts and cached click-listener stubs that forward taps to
 * DistributeVideoHandlers, then applies them behind bit-mask checks. Every mask includes 0x100,
 * which invalidateAll sets, so the first bind after construction refreshes every bound view.
 * Setters may be called in any order; only the values present when the bind runs matter.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.fragment.DistributeVideoFragment;
import tv.talmelix.harajuku.ui.fragment.DistributeVideoHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.CommentRecyclerView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.LikeButton;
import tv.talmelix.harajuku.ui.view.ShadowDpTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;
import tv.talmelix.harajuku.ui.view.heart.SuperHeartLayout;

public class FragmentDistributeVideoBindingImpl extends FragmentDistributeVideoBinding  {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids the slots 27 to 46 of the bindings array, for views referenced only by
        // id. Lower slots are filled from the layout's binding tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362256, 27);
        sViewsWithIds.put(2131362156, 28);
        sViewsWithIds.put(2131362328, 29);
        sViewsWithIds.put(2131361901, 30);
        sViewsWithIds.put(2131362356, 31);
        sViewsWithIds.put(2131362345, 32);
        sViewsWithIds.put(2131362059, 33);
        sViewsWithIds.put(2131362138, 34);
        sViewsWithIds.put(2131362064, 35);
        sViewsWithIds.put(2131362063, 36);
        sViewsWithIds.put(2131362139, 37);
        sViewsWithIds.put(2131362342, 38);
        sViewsWithIds.put(2131362130, 39);
        sViewsWithIds.put(2131362129, 40);
        sViewsWithIds.put(2131362048, 41);
        sViewsWithIds.put(2131362052, 42);
        sViewsWithIds.put(2131362277, 43);
        sViewsWithIds.put(2131362572, 44);
        sViewsWithIds.put(2131362573, 45);
        sViewsWithIds.put(2131362574, 46);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Status view whose text color follows liveMode. It is held privately because the base class
     * exposes no field for it.
     */
    private final IcochanView mboundView12;
    /**
     * Made visible or gone purely from previewing.
     */
    private final FrameLayout mboundView25;
    /**
     * Gets its text from the error variable through setErrorText.
     */
    private final TextView mboundView26;
    // variables
    private OnClickListenerImpl mHandlersOnBrainIconClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnCommentCdlClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnCommentInputClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersOnFollowClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlersOnPreviewSurfaceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlersOnShareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlersOnStartPreviewClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlersOnStartStreamingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlersOnStopStreamingClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 liveChannel, 0x2 liveMode, 0x4 previewing, 0x8 user, 0x10 commentMode,
    // 0x20 handlers, 0x40 error, 0x80 showing, 0x100 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 47-slot array from the inflated root, using the id table above for slots
     * 27 to 46. The array goes to the private constructor, which casts each slot to its view type.
     */
    public FragmentDistributeVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed up is the number of observed local fields. It matches the single
     * registration slot 0 that setLiveChannel uses.
     */
    private FragmentDistributeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ShapeTextView) bindings[30]
                , (View) bindings[41]
                , (ShapeFrameLayout) bindings[14]
                , (EditText) bindings[16]
                , (ShapeFrameLayout) bindings[42]
                , (Group) bindings[18]
                , (Group) bindings[17]
                , (ShapeTextView) bindings[15]
                , (ShadowDpTextView) bindings[10]
                , (ShapeFrameLayout) bindings[33]
                , (CommentRecyclerView) bindings[36]
                , (FadingEdgeLayout) bindings[35]
                , (SurfaceView) bindings[1]
                , (TextView) bindings[40]
                , (IcochanView) bindings[39]
                , (RecyclerView) bindings[34]
                , (View) bindings[37]
                , (TextView) bindings[28]
                , (SuperHeartLayout) bindings[27]
                , (NestedScrollView) bindings[2]
                , (IcochanView) bindings[43]
                , (ShapeTextView) bindings[29]
                , (LikeButton) bindings[38]
                , (ShadowDpTextView) bindings[9]
                , (ShapeFrameLayout) bindings[32]
                , (ShapeTextView) bindings[31]
                , (Group) bindings[20]
                , (Group) bindings[19]
                , (ShapeTextView) bindings[4]
                , (ShapeTextView) bindings[24]
                , (View) bindings[44]
                , (TextView) bindings[45]
                , (ProgressBar) bindings[46]
                , (Group) bindings[22]
                , (ShapeFrameLayout) bindings[11]
                , (ShapeTextView) bindings[23]
                , (ShapeTextView) bindings[5]
                , (ShapeFrameLayout) bindings[13]
                , (TextView) bindings[7]
                , (RoundedImageView) bindings[3]
                , (TextView) bindings[6]
                , (Group) bindings[21]
                , (TextView) bindings[8]
        );
        // Views with binding expressions carry lookup tags from inflation. These are cleared once
        // the view is held in a field; views taken by id only are not touched.
        this.commentLayout.setTag(null);
        this.commentInput.setTag(null);
        this.videoDataGroup.setTag(null);
        this.commentGroup.setTag(null);
        this.stopButton.setTag(null);
        this.commentCountText.setTag(null);
        this.surfaceView.setTag(null);
        this.scrollView.setTag(null);
        this.heartCountText.setTag(null);
        this.liveDataGroup.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (IcochanView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView25 = (FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.previewGroup.setTag(null);
        this.followButton.setTag(null);
        this.brainButton.setTag(null);
        this.loadingGroup.setTag(null);
        this.startPreviewLayout.setTag(null);
        this.commentInputButton.setTag(null);
        this.previewButton.setTag(null);
        this.startStreamingLayout.setTag(null);
        this.titleText.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.liveCommentGroup.setTag(null);
        this.playCountText.setTag(null);
        // Attaches this binding to the root view, so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x100 rather than OR-ing it in. Because every update mask in
     * executeBindings includes 0x100, this one bit runs every section, including the scrollView
     * step that nothing else triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the 0x100 set there, and
     * again after any setter or liveChannel notification.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter and returns false for any id this layout
     * does not declare. previewing and showing are unboxed, so passing a null Boolean throws
     * NullPointerException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.liveMode == variableId) {
            setLiveMode((DistributeVideoFragment.LiveMode) variable);
        }
        else if (BR.previewing == variableId) {
            setPreviewing(((Boolean) variable).booleanValue());
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.commentMode == variableId) {
            setCommentMode((DistributeVideoFragment.CommentMode) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((DistributeVideoHandlers) variable);
        }
        else if (BR.error == variableId) {
            setError((Throwable) variable);
        }
        else if (BR.liveChannel == variableId) {
            setLiveChannel((LiveChannel) variable);
        }
        else if (BR.showing == variableId) {
            setShowing(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the field first, then sets its bit under the
     * lock, so a bind that sees the bit also sees the value. It then notifies property observers
     * and schedules executeBindings instead of touching views immediately.
     */
    @Override
    public void setHandlers(DistributeVideoHandlers Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            // Bit 0x20 matters only to the listener section; no text or visibility depends on
            // handlers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the status color, previewGroup, startPreviewLayout and, together with
     * commentMode, the two live groups.
     */
    @Override
    public void setLiveMode(DistributeVideoFragment.LiveMode LiveMode) {
        this.liveMode = LiveMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveMode);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives commentInput, commentGroup and videoDataGroup, and shares the live-group
     * mask 0x112 with liveMode.
     */
    @Override
    public void setCommentMode(DistributeVideoFragment.CommentMode CommentMode) {
        this.commentMode = CommentMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commentMode);
        super.requestRebind();
    }
    /**
     * Bit 0x80 affects only loadingGroup.
     */
    @Override
    public void setShowing(boolean Showing) {
        this.showing = Showing;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showing);
        super.requestRebind();
    }
    /**
     * Registers the new channel in observed slot 0, replacing the listener on any previous
     * channel, so its later notifications arrive in onFieldChange.
     */
    @Override
    public void setLiveChannel(LiveChannel LiveChannel) {
        updateRegistration(0, LiveChannel);
        this.liveChannel = LiveChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveChannel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the preview frame held in mboundView25.
     */
    @Override
    public void setPreviewing(boolean Previewing) {
        this.previewing = Previewing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.previewing);
        super.requestRebind();
    }
    /**
     * Bit 0x40 affects only the error text view.
     */
    @Override
    public void setError(Throwable Error) {
        this.error = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes the avatar and name together; the two are never updated separately.
     */
    @Override
    public void setUser(User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Local field 0 is liveChannel, the only registered observable. Any other id returns false,
     * meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveChannel((LiveChannel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification whose field id is 0 marks bit 0x1 and returns true, asking for a rebind.
     * A notification naming one specific property returns false, and the texts stay as they are
     * until bit 0x1 is set by other means.
     */
    private boolean onChangeLiveChannel(LiveChannel LiveChannel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a setter racing with this pass sets
     * fresh bits and triggers another bind rather than being lost. Each field is then read once
     * into a local for the rest of the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistributeVideoFragment.LiveMode liveMode = this.liveMode;
        boolean previewing = this.previewing;
        User user = this.user;
        DistributeVideoFragment.CommentMode commentMode = this.commentMode;
        DistributeVideoHandlers handlers = this.handlers;
        Throwable error = this.error;
        LiveChannel liveChannel = this.liveChannel;
        boolean showing = this.showing;
        // Bit 0x102 means liveMode changed or everything was invalidated.
        long liveModeDirty = dirtyFlags & 0x102L;
        boolean liveModePREVIEW;
        int statusColor;
        boolean liveModeLIVE;
        if (liveModeDirty != 0) {
            // Enum identity comparison; a null liveMode fails both tests and leaves both booleans
            // false.
            if (liveMode == DistributeVideoFragment.LiveMode.PREVIEW) {
                liveModePREVIEW = true;
            } else {
                liveModePREVIEW = false;
            }
            if (liveMode == DistributeVideoFragment.LiveMode.LIVE) {
                liveModeLIVE = true;
            } else {
                liveModeLIVE = false;
            }
            if (liveModeDirty != 0) {
                // Bits 0x800 and 0x1000 go only into the local copy, never back into mDirtyFlags,
                // so they last for this pass alone.
                if (liveModeLIVE) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // A LIVE liveMode loads the first color resource; PREVIEW or null loads the second.
            // The lookup uses mboundView12, so it resolves against that view's resources.
            if (liveModeLIVE) {
                statusColor = getColorFromResource(mboundView12, 2131099794);
            } else {
                statusColor = getColorFromResource(mboundView12, 2131099799);
            }
        } else {
            statusColor = 0;
            liveModeLIVE = false;
            liveModePREVIEW = false;
        }
        String userName;
        String userImageUrl;
        // Name and URL are read only under mask 0x108 and stay null otherwise. They are also
        // applied only under that mask, so those nulls never reach the views on unrelated binds.
        if ((dirtyFlags & 0x108L) != 0 && user != null) {
            userName = user.name;
            userImageUrl = user.imageUrl;
        } else {
            userName = null;
            userImageUrl = null;
        }
        // Bit 0x112 means commentMode, liveMode or everything. liveMode is included because the
        // live groups below combine both modes.
        long commentModeDirty = dirtyFlags & 0x112L;
        boolean notVideoMode;
        boolean commentModeVIDEOWITHDATA;
        boolean commentModeCOMMENT;
        if (commentModeDirty != 0) {
            // Only views guarded by 0x110 use commentModeCOMMENT. Example: setLiveMode alone
            // leaves dirtyFlags at 0x2; 0x112 is non-zero but 0x110 is zero, so COMMENT stays
            // false and commentInput and commentGroup are not touched.
            if ((dirtyFlags & 0x110L) != 0) {
                commentModeCOMMENT = commentMode == DistributeVideoFragment.CommentMode.COMMENT;
            } else {
                commentModeCOMMENT = false;
            }
            // A null commentMode counts as not VIDEO, so it can still show liveCommentGroup when
            // live.
            if (commentMode != DistributeVideoFragment.CommentMode.VIDEO) {
                notVideoMode = true;
            } else {
                notVideoMode = false;
            }
            if (commentMode == DistributeVideoFragment.CommentMode.VIDEO_WITH_DATA) {
                commentModeVIDEOWITHDATA = true;
            } else {
                commentModeVIDEOWITHDATA = false;
            }
            if (commentModeDirty != 0) {
                // Bits 0x4000 (not VIDEO) and 0x400 (VIDEO_WITH_DATA) are read at 0x4400 below to
                // decide whether liveModeLIVE must be computed again.
                dirtyFlags |= notVideoMode ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x112L) != 0) {
                dirtyFlags |= commentModeVIDEOWITHDATA ? 0x400L : 0x200L;
            }
        } else {
            commentModeCOMMENT = false;
            notVideoMode = false;
            commentModeVIDEOWITHDATA = false;
        }
        OnClickListenerImpl8 handlersOnStopStreamingClick;
        OnClickListenerImpl handlersOnBrainIconClick;
        OnClickListenerImpl1 handlersOnCommentLayoutClick;
        OnClickListenerImpl2 handlersOnCommentInputClick;
        OnClickListenerImpl3 handlersOnFollowClick;
        OnClickListenerImpl5 handlersOnShareClick;
        OnClickListenerImpl6 handlersOnStartPreviewClick;
        OnClickListenerImpl7 handlersOnStartStreamingClick;
        OnClickListenerImpl4 handlersOnPreviewSurfaceClick;
        // Stubs are refreshed only when handlers or everything is dirty. With null handlers every
        // listener local stays null, and the views below receive null listeners.
        if ((dirtyFlags & 0x120L) != 0 && handlers != null) {
            if (mHandlersOnBrainIconClickAndroidViewViewOnClickListener == null) {
                mHandlersOnBrainIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the stub itself for non-null handlers, so the result is also the
            // listener to install.
            handlersOnBrainIconClick = mHandlersOnBrainIconClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnCommentCdlClickAndroidViewViewOnClickListener == null) {
                mHandlersOnCommentCdlClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlersOnCommentLayoutClick = mHandlersOnCommentCdlClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnCommentInputClickAndroidViewViewOnClickListener == null) {
                mHandlersOnCommentInputClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            handlersOnCommentInputClick = mHandlersOnCommentInputClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnFollowClickAndroidViewViewOnClickListener == null) {
                mHandlersOnFollowClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            handlersOnFollowClick = mHandlersOnFollowClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnPreviewSurfaceClickAndroidViewViewOnClickListener == null) {
                mHandlersOnPreviewSurfaceClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            handlersOnPreviewSurfaceClick = mHandlersOnPreviewSurfaceClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnShareClickAndroidViewViewOnClickListener == null) {
                mHandlersOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            handlersOnShareClick = mHandlersOnShareClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnStartPreviewClickAndroidViewViewOnClickListener == null) {
                mHandlersOnStartPreviewClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            handlersOnStartPreviewClick = mHandlersOnStartPreviewClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnStartStreamingClickAndroidViewViewOnClickListener == null) {
                mHandlersOnStartStreamingClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            handlersOnStartStreamingClick = mHandlersOnStartStreamingClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnStopStreamingClickAndroidViewViewOnClickListener == null) {
                mHandlersOnStopStreamingClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
            }
            handlersOnStopStreamingClick = mHandlersOnStopStreamingClickAndroidViewViewOnClickListener.setValue(handlers);
        } else {
            handlersOnStartPreviewClick = null;
            handlersOnStopStreamingClick = null;
            handlersOnPreviewSurfaceClick = null;
            handlersOnCommentLayoutClick = null;
            handlersOnStartStreamingClick = null;
            handlersOnBrainIconClick = null;
            handlersOnFollowClick = null;
            handlersOnCommentInputClick = null;
            handlersOnShareClick = null;
        }
        String liveChannelHeartCount;
        String liveChannelCommentCount;
        String playCountString;
        String liveChannelTitle;
        // Bit 0x101 means liveChannel changed, through the setter or a notification, or everything
        // was invalidated. All four channel texts are refreshed together.
        if ((dirtyFlags & 0x101L) != 0) {
            String liveChannelPlayCount;
            if (liveChannel != null) {
                liveChannelCommentCount = liveChannel.getCommentCount();
                liveChannelHeartCount = liveChannel.getHeartCount();
                liveChannelPlayCount = liveChannel.getPlayCount();
                liveChannelTitle = liveChannel.getTitle();
            } else {
                liveChannelTitle = null;
                liveChannelHeartCount = null;
                liveChannelPlayCount = null;
                liveChannelCommentCount = null;
            }
            // Formats a string resource with the play count as its argument. This runs even for a
            // null liveChannel, in which case the argument is null.
            playCountString = playCountText.getResources().getString(2131886621, liveChannelPlayCount);
        } else {
            liveChannelTitle = null;
            liveChannelCommentCount = null;
            liveChannelHeartCount = null;
            playCountString = null;
        }
        // A commentMode-only change skips the first liveMode block, leaving liveModeLIVE false, so
        // it is computed again here. Example: setCommentMode(COMMENT) alone gives dirtyFlags 0x10;
        // notVideoMode sets 0x4000, this block reads liveMode, and liveCommentGroup then follows
        // the real live state.
        if ((dirtyFlags & 0x4400L) != 0) {
            if (liveMode == DistributeVideoFragment.LiveMode.LIVE) {
                liveModeLIVE = true;
            } else {
                liveModeLIVE = false;
            }
            if ((dirtyFlags & 0x102L) != 0) {
                if (liveModeLIVE) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        long liveGroupsDirty = dirtyFlags & 0x112L;
        boolean videoWithDataAndLive;
        boolean notVideoAndLive;
        if (liveGroupsDirty != 0) {
            // Example: VIDEO_WITH_DATA with LIVE makes both values true. VIDEO makes both false
            // whatever liveMode is. COMMENT with LIVE makes only notVideoAndLive true.
            videoWithDataAndLive = commentModeVIDEOWITHDATA ? liveModeLIVE : false;
            if (notVideoMode) {
                notVideoAndLive = liveModeLIVE;
            } else {
                notVideoAndLive = false;
            }
        } else {
            videoWithDataAndLive = false;
            notVideoAndLive = false;
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // Each view gets one handler method, for example previewButton to onShareClick and
            // surfaceView to onPreviewSurfaceClick. Renaming a handler method means changing the
            // matching stub class below.
            this.commentLayout.setOnClickListener(handlersOnCommentLayoutClick);
            this.stopButton.setOnClickListener(handlersOnStopStreamingClick);
            this.surfaceView.setOnClickListener(handlersOnPreviewSurfaceClick);
            this.followButton.setOnClickListener(handlersOnFollowClick);
            this.brainButton.setOnClickListener(handlersOnBrainIconClick);
            this.startPreviewLayout.setOnClickListener(handlersOnStartPreviewClick);
            this.commentInputButton.setOnClickListener(handlersOnCommentInputClick);
            this.previewButton.setOnClickListener(handlersOnShareClick);
            this.startStreamingLayout.setOnClickListener(handlersOnStartStreamingClick);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // commentInput and commentGroup follow COMMENT mode, and videoDataGroup follows
            // VIDEO_WITH_DATA.
            ViewBindingAdapterKt.setVisibleOrGone(this.commentInput, commentModeCOMMENT);
            ViewBindingAdapterKt.setVisibleOrGone(this.videoDataGroup, commentModeVIDEOWITHDATA);
            ViewBindingAdapterKt.setVisibleOrGone(this.commentGroup, commentModeCOMMENT);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, liveChannelCommentCount);
            TextViewBindingAdapter.setText(this.heartCountText, liveChannelHeartCount);
            TextViewBindingAdapter.setText(this.titleText, liveChannelTitle);
            TextViewBindingAdapter.setText(this.playCountText, playCountString);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only when everything was invalidated, always passing false; no variable setter
            // reaches this step afterward.
            ViewBindingAdapterKt.setVisibleOrInvisible(this.scrollView, false);
        }
        if (liveGroupsDirty != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.liveDataGroup, videoWithDataAndLive);
            ViewBindingAdapterKt.setVisibleOrGone(this.liveCommentGroup, notVideoAndLive);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Color, previewGroup and startPreviewLayout are updated together, from the liveMode
            // snapshot of this pass.
            this.mboundView12.setTextColor(statusColor);
            ViewBindingAdapterKt.setVisibleOrGone(this.previewGroup, liveModePREVIEW);
            ViewBindingAdapterKt.setVisibleOrInvisible(this.startPreviewLayout, liveModeLIVE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Only previewing controls this frame; liveMode has no effect on it.
            ViewBindingAdapterKt.setVisibleOrGone(this.mboundView25, previewing);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The whole Throwable is passed in, so what text appears for it is decided by
            // setErrorText.
            ViewBindingAdapterKt.setErrorText(this.mboundView26, error);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Controls the whole loading group (background, text and progress bar) through one
            // Group.
            ViewBindingAdapterKt.setVisibleOrGone(this.loadingGroup, showing);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Passes a drawable resource along with the URL for loadImage to use; a null user
            // gives a null URL.
            ViewBindingAdapterKt.loadImage(this.avatarView, userImageUrl, getDrawableFromResource(this.avatarView, 2131230882));
            TextViewBindingAdapter.setText(this.nameView, userName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DistributeVideoHandlers value;
        /**
         * Returns null for null handlers so callers install no listener, and otherwise returns
         * this same reused instance.
         */
        public OnClickListenerImpl setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the stored handlers with no null check and forwards the tapped view to
            // onBrainIconClick. A listener is only installed after setValue received non-null
            // handlers.
            this.value.onBrainIconClick(arg0);
        }
    }
    /**
     * Stub stored in the field named ...CommentCdl... but it forwards to onCommentLayoutClick; it
     * is installed on commentLayout.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DistributeVideoHandlers value;
        public OnClickListenerImpl1 setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCommentLayoutClick(arg0);
        }
    }
    /**
     * Forwards taps on commentInputButton to onCommentInputClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private DistributeVideoHandlers value;
        public OnClickListenerImpl2 setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCommentInputClick(arg0);
        }
    }
    /**
     * Forwards taps on followButton to onFollowClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private DistributeVideoHandlers value;
        public OnClickListenerImpl3 setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFollowClick(arg0);
        }
    }
    /**
     * Forwards taps on surfaceView to onPreviewSurfaceClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private DistributeVideoHandlers value;
        public OnClickListenerImpl4 setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPreviewSurfaceClick(arg0);
        }
    }
    /**
     * Installed on previewButton, yet forwards to onShareClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private DistributeVideoHandlers value;
        public OnClickListenerImpl5 setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    /**
     * Forwards taps on startPreviewLayout to onStartPreviewClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private DistributeVideoHandlers value;
        public OnClickListenerImpl6 setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onStartPreviewClick(arg0);
        }
    }
    /**
     * Forwards taps on startStreamingLayout to onStartStreamingClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private DistributeVideoHandlers value;
        public OnClickListenerImpl7 setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onStartStreamingClick(arg0);
        }
    }
    /**
     * Forwards taps on stopButton to onStopStreamingClick; like the others, it keeps the handlers
     * from the last bind that had non-null handlers.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private DistributeVideoHandlers value;
        public OnClickListenerImpl8 setValue(DistributeVideoHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onStopStreamingClick(arg0);
        }
    }
}
