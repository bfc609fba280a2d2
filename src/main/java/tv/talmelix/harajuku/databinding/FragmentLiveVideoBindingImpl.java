/*
 * Binds the live video screen's views to seven variables through a set of dirty-flag bits. Each
 * setter stores its value, sets its own bit and asks for a rebind. executeBindings later takes and
 * clears the flags and refreshes only the views whose masks meet a set bit. Derived states
 * (playing, shopping channel, liked, playing without error) get extra bits inside executeBindings
 * so that later steps can test them cheaply. The channel is also observed as local field 0, so a
 * change notification from it sets the channel bit just as setChannel does. The constructor
 * locates the views once and then invalidates everything, so the first pass binds every view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.LiveChannelStatus;
import tv.talmelix.harajuku.data.api.model.LiveChannelType;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.data.constant.LiveLabel;
import tv.talmelix.harajuku.ui.fragment.LiveVideoFragment;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

public class FragmentLiveVideoBindingImpl extends FragmentLiveVideoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to their fixed slots 24 to 42 in the
     * bindings array, so mapBindings can find them by id; slots 0 to 23 hold the views that do
     * have expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_texture, 24);
        sViewsWithIds.put(R.id.view_dimmed_background, 25);
        sViewsWithIds.put(R.id.action_button, 26);
        sViewsWithIds.put(2131362256, 27);
        sViewsWithIds.put(R.id.top_space, 28);
        sViewsWithIds.put(2131362268, 29);
        sViewsWithIds.put(2131362266, 30);
        sViewsWithIds.put(2131362272, 31);
        sViewsWithIds.put(2131362138, 32);
        sViewsWithIds.put(2131362064, 33);
        sViewsWithIds.put(2131362063, 34);
        sViewsWithIds.put(2131362130, 35);
        sViewsWithIds.put(2131362129, 36);
        sViewsWithIds.put(2131362048, 37);
        sViewsWithIds.put(2131362057, 38);
        sViewsWithIds.put(2131362052, 39);
        sViewsWithIds.put(2131362277, 40);
        sViewsWithIds.put(2131362031, 41);
        sViewsWithIds.put(2131362265, 42);
    }
    // one bit per variable plus bits for derived expressions; all set until the first binding
    private long mDirtyFlags = -1L;
    /**
     * These views have no field in the parent class, so only this class can reach them.
     */
    private final ConstraintLayout rootLayout;
    private final TextView hiddenText;
    private final TextView statusText;
    private final ProgressBar progressBar;
    private final TextView errorText;

    public FragmentLiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Locates all 43 views (slots 0 to 42) in one pass over the inflated tree and hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentLiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the channel is observed. Each cast picks a view
        // by slot, so the slot numbers must match those assigned in sViewsWithIds and by
        // mapBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[26]
            , (tv.talmelix.harajuku.ui.view.FollowTextButton) bindings[6]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[14]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[5]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[41]
            , (android.view.View) bindings[37]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[16]
            , (tv.talmelix.harajuku.ui.view.ShadowDpTextView) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[38]
            , (tv.talmelix.harajuku.ui.view.CommentRecyclerView) bindings[34]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (tv.talmelix.harajuku.ui.view.heart.SuperHeartLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[15]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[42]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[30]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[29]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[31]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[40]
            , (tv.talmelix.harajuku.ui.view.LikeButton) bindings[13]
            , (tv.talmelix.harajuku.ui.view.ShadowDpTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[12]
            , (android.widget.Space) bindings[28]
            , (tv.talmelix.harajuku.ui.view.ShadowDpTextView) bindings[7]
            , (android.view.View) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (tv.talmelix.harajuku.ui.view.ShadowDpTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (tv.talmelix.harajuku.ui.view.CropTextureView) bindings[24]
            , (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[9]
            );
        // Clears the lookup tag on each bound view once it has been found; only the views in slots
        // 0 to 23 are cleared.
        this.authorFollowButton.setTag(null);
        this.bottomPanel.setTag(null);
        this.closeButton.setTag(null);
        this.sidePanel.setTag(null);
        this.commentCount.setTag(null);
        this.commentEdit.setTag(null);
        this.commentViewGroup.setTag(null);
        this.controlGroup.setTag(null);
        this.infoContainer.setTag(null);
        this.likeActionButton.setTag(null);
        this.shoppingLikeButton.setTag(null);
        this.shoppingLikeCount.setTag(null);
        this.tapToPause.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hiddenText = (android.widget.TextView) bindings[1];
        this.hiddenText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[18];
        this.statusText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[22];
        this.progressBar.setTag(null);
        this.errorText = (android.widget.TextView) bindings[23];
        this.errorText.setTag(null);
        this.topPanel.setTag(null);
        this.videoTitle.setTag(null);
        this.viewLiveItemAuthorAvatar.setTag(null);
        this.viewLiveItemAuthorName.setTag(null);
        this.viewShoppingGroup.setTag(null);
        this.viewTypeLabel.setTag(null);
        // Links the root view back to this binding so the library can find the binding from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view reflects any variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80. Every mask tested in executeBindings includes it, so this
                // one bit refreshes every view, including the constant ones under the 0x80-only
                // check.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit, derived ones included, is still set; executeBindings
            // clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id; an unknown id returns false and changes nothing. The boolean
        // variables are unboxed, so passing null for isPlaying, isHidden or isLiked throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isPlaying == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((Throwable) variable);
        }
        else if (BR.isHidden == variableId) {
            setIsHidden((boolean) variable);
        }
        else if (BR.mode == variableId) {
            setMode((tv.talmelix.harajuku.ui.fragment.LiveVideoFragment.Mode) variable);
        }
        else if (BR.channel == variableId) {
            setChannel((tv.talmelix.harajuku.data.api.model.LiveChannel) variable);
        }
        else if (BR.label == variableId) {
            setLabel((tv.talmelix.harajuku.data.constant.LiveLabel) variable);
        }
        else if (BR.isLiked == variableId) {
            setIsLiked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only local field is 0, the channel registered in setChannel; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChannel((tv.talmelix.harajuku.data.api.model.LiveChannel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannel(tv.talmelix.harajuku.data.api.model.LiveChannel ChannelModel, int fieldId) {
        // field id 0 means every property of the channel changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the same bit as setChannel, so every channel-dependent view is
                    // refreshed. A change to one specific property returns false, so no rebind
                    // follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMode(tv.talmelix.harajuku.ui.fragment.LiveVideoFragment.Mode Mode) {
        // Each setter follows this pattern with its own bit: channel 0x1, isPlaying 0x2, error
        // 0x4, isHidden 0x8, mode 0x10, label 0x20, isLiked 0x40.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setChannel(tv.talmelix.harajuku.data.api.model.LiveChannel Channel) {
        // Moves the change listener to the new channel as local field 0, so its later
        // notifications reach onChangeChannel.
        updateRegistration(0, Channel);
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    @Override
    public void setLabel(tv.talmelix.harajuku.data.constant.LiveLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setIsLiked(boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }
    @Override
    public void setIsHidden(boolean IsHidden) {
        this.mIsHidden = IsHidden;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isHidden);
        super.requestRebind();
    }
    @Override
    public void setError(Throwable Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter called while a bind runs
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        boolean isPlaying = mIsPlaying;
        java.lang.Throwable error = mError;
        boolean isHidden = mIsHidden;
        LiveVideoFragment.Mode mode = mMode;
        LiveChannel channel = mChannel;
        LiveLabel label = mLabel;
        boolean isLiked = mIsLiked;
        boolean notHidden = false;
        boolean modeIsComment = false;
        boolean modeIsVideoWithData = false;
        boolean modeIsNotVideo = false;
        User channelUser = null;
        java.lang.String channelCommentCount = null;
        java.lang.String channelHeartCount = null;
        java.lang.String channelTitle = null;
        java.lang.String channelUserImageUrl = null;
        java.lang.String channelUserName = null;
        boolean channelUserIsFollow = false;
        boolean channelUserIsMeNot = false;
        boolean channelUserIsClipper = false;
        boolean channelIsShopping = false;
        java.lang.String labelText = null;

        // 0x100 / 0x200: isPlaying is false / true
        if ((dirtyFlags & 0x8eL) != 0) {
            if (isPlaying) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x99L) != 0) {
            notHidden = !isHidden;
        }
        // Mask 0x90 covers mode or a full bind. For example, mode COMMENT gives modeIsComment
        // true, modeIsVideoWithData false and modeIsNotVideo true.
        if ((dirtyFlags & 0x90L) != 0) {
            modeIsComment = mode == LiveVideoFragment.Mode.COMMENT;
            modeIsVideoWithData = mode == LiveVideoFragment.Mode.VIDEO_WITH_DATA;
            modeIsNotVideo = mode != LiveVideoFragment.Mode.VIDEO;
        }
        // Mask 0x99 fires on a mode, channel or hidden change, because the bottom panel combines
        // shoppingNotVideo with notHidden.
        if ((dirtyFlags & 0x99L) != 0) {
            // Channel values are read only on a channel change or a full bind. With a null channel
            // or a null user the strings stay null and the flags stay false, except
            // channelUserIsMeNot, which becomes true.
            if ((dirtyFlags & 0x81L) != 0) {
                if (channel != null) {
                    channelCommentCount = channel.getCommentCount();
                    channelUser = channel.getUser();
                    channelHeartCount = channel.getHeartCount();
                    channelTitle = channel.getTitle();
                }
                boolean channelUserIsMe = false;
                UserType channelUserUserType = null;
                if (channelUser != null) {
                    channelUserImageUrl = channelUser.imageUrl;
                    channelUserIsMe = channelUser.isMe;
                    channelUserIsFollow = channelUser.isFollow;
                    channelUserName = channelUser.name;
                    channelUserUserType = channelUser.userType;
                }
                channelUserIsMeNot = !channelUserIsMe;
                channelUserIsClipper = channelUserUserType == UserType.CLIPPER;
            }
            // A null channel or a null type counts as not shopping.
            LiveChannelType channelType = channel != null ? channel.getType() : null;
            channelIsShopping = channelType == LiveChannelType.SHOPPING;
            // 0x400 / 0x800: channel is not / is a shopping live
            if (channelIsShopping) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // The label text is resolved with the root view's context. A null label leaves labelText
        // null, and that null is what reaches the label view.
        if ((dirtyFlags & 0xa0L) != 0 && label != null) {
            labelText = label.getText(getRoot().getContext());
        }
        // 0x4000 / 0x8000: isLiked is false / true
        if ((dirtyFlags & 0xc1L) != 0) {
            if (isLiked) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        // True only when the isPlaying-true bit was set in this pass and error is null.
        boolean noError = (dirtyFlags & 0x200L) != 0 && error == null;
        if ((dirtyFlags & 0x800L) != 0) {
            modeIsNotVideo = mode != LiveVideoFragment.Mode.VIDEO;
        }
        // Read only when isLiked is false. A null channel yields a null status and therefore
        // false.
        boolean channelStatusStop = (dirtyFlags & 0x4000L) != 0
                && (channel != null ? channel.getStatus() : null) == LiveChannelStatus.STOP;
        boolean isPlayingNoError = false;
        if ((dirtyFlags & 0x8eL) != 0) {
            // Example: isPlaying true with a null error gives true and bit 0x2000; isPlaying false
            // or any error gives false and bit 0x1000.
            isPlayingNoError = isPlaying ? noError : false;
            if (isPlayingNoError) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        // True only for a shopping channel shown in a mode other than VIDEO, for example a
        // SHOPPING channel in COMMENT mode.
        boolean shoppingNotVideo = (dirtyFlags & 0x99L) != 0 && channelIsShopping ? modeIsNotVideo : false;
        // Example: isLiked true gives true whatever the status; isLiked false gives true only when
        // the channel status is STOP.
        boolean likedOrStopped = (dirtyFlags & 0xc1L) != 0 ? (isLiked ? true : channelStatusStop) : false;
        // notHidden must be refreshed here. When only isPlaying or error changed, the notHidden block
        // above did not run and notHidden would still be false.
        if ((dirtyFlags & 0x2000L) != 0) {
            notHidden = !isHidden;
        }
        // Example: playing, with no error and not hidden, shows the progress bar; setting isHidden
        // hides it again.
        boolean showProgress = (dirtyFlags & 0x8eL) != 0 && isPlayingNoError ? notHidden : false;

        // Views driven by the channel: the follow button shows only when the channel's user is not
        // the current user, and the close button shows only for a CLIPPER user.
        if ((dirtyFlags & 0x81L) != 0) {
            this.authorFollowButton.setChecked(channelUserIsFollow);
            ViewBindingAdapterKt.setVisibleOrGone(this.authorFollowButton, channelUserIsMeNot);
            ViewBindingAdapterKt.setUserBadge(this.closeButton, channelUser);
            ViewBindingAdapterKt.setVisibleOrGone(this.closeButton, channelUserIsClipper);
            TextViewBindingAdapter.setText(this.commentCount, channelCommentCount);
            TextViewBindingAdapter.setText(this.shoppingLikeCount, channelHeartCount);
            TextViewBindingAdapter.setText(this.videoTitle, channelTitle);
            ViewBindingAdapterKt.loadImage(this.viewLiveItemAuthorAvatar, channelUserImageUrl,
                    getDrawableFromResource(this.viewLiveItemAuthorAvatar, 2131230882));
            TextViewBindingAdapter.setText(this.viewLiveItemAuthorName, channelUserName);
        }
        // Mask 0x88 covers isHidden or a full bind. hiddenText uses isHidden directly, while the
        // panels use its inverse.
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindingAdapterKt.setFadeVisible(this.bottomPanel, notHidden && shoppingNotVideo);
            ViewBindingAdapterKt.setFadeVisible(this.sidePanel, notHidden);
            ViewBindingAdapterKt.setFadeVisible(this.shoppingLikeButton, notHidden);
            ViewBindingAdapterKt.setVisibleOrInvisible(this.tapToPause, notHidden);
            ViewBindingAdapterKt.setVisibleOrGone(this.hiddenText, isHidden);
            ViewBindingAdapterKt.setFadeVisible(this.topPanel, notHidden);
        }
        // Mask 0x91 covers mode or channel, the inputs of shoppingNotVideo. likeActionButton shows
        // only for a shopping channel outside VIDEO mode.
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.bottomPanel, shoppingNotVideo && notHidden);
            ViewBindingAdapterKt.setVisibleOrGone(this.likeActionButton, shoppingNotVideo);
        }
        // Groups driven by mode: COMMENT shows the comment edit and the control group,
        // VIDEO_WITH_DATA shows the comment view group, and any mode except VIDEO shows the
        // shopping group. A null mode counts as not VIDEO.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.commentEdit, modeIsComment);
            ViewBindingAdapterKt.setVisibleOrGone(this.commentViewGroup, modeIsVideoWithData);
            ViewBindingAdapterKt.setVisibleOrGone(this.controlGroup, modeIsComment);
            ViewBindingAdapterKt.setVisibleOrGone(this.viewShoppingGroup, modeIsNotVideo);
        }
        // These values are constant, so they are applied only on a full bind: the info container
        // starts faded out and the shopping like button starts unliked.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapterKt.setFadeVisible(this.infoContainer, false);
            ViewBindingAdapterKt.setLiked(this.shoppingLikeButton, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.statusText, likedOrStopped);
        }
        if ((dirtyFlags & 0x8eL) != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.progressBar, showProgress);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Runs on every change of error, including a change back to null.
            ViewBindingAdapterKt.setErrorText(this.errorText, error);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.viewTypeLabel, labelText);
        }
    }

}
