/*
 * Declares the abstract binding for the distribute-video screen layout. It holds a final public
 * reference to each bound view, assigned once by the constructor, plus protected copies of the
 * state variables the layout reads. Callers change that state only through the abstract setters. A
 * concrete subclass implements each setter to store the value, mark it changed and schedule a
 * rebind. Getters exist only for user, liveChannel, commentMode and liveMode, so handlers,
 * previewing, showing and error can be set but not read back from outside. Views are handed in
 * rather than looked up, so this type never walks the view tree itself.
 */
package tv.talmelix.harajuku.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.fragment.DistributeVideoFragment;
import tv.talmelix.harajuku.ui.fragment.DistributeVideoHandlers;
import tv.talmelix.harajuku.ui.view.CommentRecyclerView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.LikeButton;
import tv.talmelix.harajuku.ui.view.ShadowDpTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;
import tv.talmelix.harajuku.ui.view.heart.SuperHeartLayout;

/**
 * Subclasses must supply all views in the constructor and implement every setter; the getters and
 * view fields here are shared by all of them.
 */
public abstract class FragmentDistributeVideoBinding extends ViewDataBinding {

    /**
     * Target of every click listener the subclass installs, with one handler method per tappable
     * control. A null value makes the next bind install null listeners, so those controls stop
     * reacting.
     */
    protected DistributeVideoHandlers handlers;
    /**
     * Only its name and image URL are read by the subclass; null passes null for both to the name
     * text and avatar loader.
     */
    protected User user;
    /**
     * Supplies the title and the comment, heart and play counts. The subclass also registers it as
     * observed local field 0, so a whole-object change notification marks it dirty without calling
     * the setter again.
     */
    protected LiveChannel liveChannel;
    /**
     * Compared by identity against the enum constants. A null value matches none of them, so it
     * acts as not COMMENT, not VIDEO_WITH_DATA and not VIDEO.
     */
    protected DistributeVideoFragment.CommentMode commentMode;
    /**
     * A null value is neither LIVE nor PREVIEW. The preview group is then hidden, the
     * start-preview layout is made invisible, and the status view gets the non-live color.
     */
    protected DistributeVideoFragment.LiveMode liveMode;
    /**
     * Drives one frame's visibility only, independent of liveMode.
     */
    protected boolean previewing;
    /**
     * Drives the loading group's visibility.
     */
    protected boolean showing;
    /**
     * Passed unchanged to the error-text adapter. What a null value shows is up to that adapter.
     */
    protected Throwable error;

    /**
     * Public and final: each field points at the same view for the life of the binding, and
     * callers reach views directly through these fields.
     */
    public final ShapeTextView optionButton;
    public final View scrim;
    public final ShapeFrameLayout commentLayout;
    public final EditText commentInput;
    public final ShapeFrameLayout profileLayout;
    public final Group videoDataGroup;
    public final Group commentGroup;
    public final ShapeTextView stopButton;
    public final ShadowDpTextView commentCountText;
    public final ShapeFrameLayout infoLayout;
    public final CommentRecyclerView commentRecyclerView;
    public final FadingEdgeLayout fadingEdgeLayout;
    public final SurfaceView surfaceView;
    public final TextView statusText;
    public final IcochanView icochanView;
    public final RecyclerView recyclerView;
    public final View divider;
    public final TextView timeView;
    public final SuperHeartLayout superHeartLayout;
    public final NestedScrollView scrollView;
    public final IcochanView iconView;
    public final ShapeTextView sendButton;
    public final LikeButton likeButton;
    public final ShadowDpTextView heartCountText;
    public final ShapeFrameLayout inputLayout;
    public final ShapeTextView muteButton;
    public final Group liveDataGroup;
    public final Group previewGroup;
    public final ShapeTextView followButton;
    public final ShapeTextView brainButton;
    public final View loadingBackground;
    public final TextView loadingText;
    public final ProgressBar loadingBar;
    public final Group loadingGroup;
    public final ShapeFrameLayout startPreviewLayout;
    public final ShapeTextView commentInputButton;
    public final ShapeTextView previewButton;
    public final ShapeFrameLayout startStreamingLayout;
    public final TextView titleText;
    public final RoundedImageView avatarView;
    public final TextView nameView;
    public final Group liveCommentGroup;
    public final TextView playCountText;

    /**
     * Receives views the subclass has already resolved from the inflated layout, and stores each
     * one as given with no null check. localFieldCount tells the base class how many observable
     * objects the subclass may register.
     */
    protected FragmentDistributeVideoBinding(Object bindingComponent, View root, int localFieldCount
            , ShapeTextView optionButton, View scrim, ShapeFrameLayout commentLayout, EditText commentInput
            , ShapeFrameLayout profileLayout, Group videoDataGroup, Group commentGroup, ShapeTextView stopButton
            , ShadowDpTextView commentCountText, ShapeFrameLayout infoLayout, CommentRecyclerView commentRecyclerView
            , FadingEdgeLayout fadingEdgeLayout, SurfaceView surfaceView, TextView statusText, IcochanView icochanView
            , RecyclerView recyclerView, View divider, TextView timeView, SuperHeartLayout superHeartLayout
            , NestedScrollView scrollView, IcochanView iconView, ShapeTextView sendButton, LikeButton likeButton
            , ShadowDpTextView heartCountText, ShapeFrameLayout inputLayout, ShapeTextView muteButton
            , Group liveDataGroup, Group previewGroup, ShapeTextView followButton, ShapeTextView brainButton
            , View loadingBackground, TextView loadingText, ProgressBar loadingBar, Group loadingGroup
            , ShapeFrameLayout startPreviewLayout, ShapeTextView commentInputButton, ShapeTextView previewButton
            , ShapeFrameLayout startStreamingLayout, TextView titleText, RoundedImageView avatarView
            , TextView nameView, Group liveCommentGroup, TextView playCountText) {
        // The base class must be initialised before any view field is assigned, as Java requires
        // super to run first.
        super(bindingComponent, root, localFieldCount);
        this.optionButton = optionButton;
        this.scrim = scrim;
        this.commentLayout = commentLayout;
        this.commentInput = commentInput;
        this.profileLayout = profileLayout;
        this.videoDataGroup = videoDataGroup;
        this.commentGroup = commentGroup;
        this.stopButton = stopButton;
        this.commentCountText = commentCountText;
        this.infoLayout = infoLayout;
        this.commentRecyclerView = commentRecyclerView;
        this.fadingEdgeLayout = fadingEdgeLayout;
        this.surfaceView = surfaceView;
        this.statusText = statusText;
        this.icochanView = icochanView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.timeView = timeView;
        this.superHeartLayout = superHeartLayout;
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.sendButton = sendButton;
        this.likeButton = likeButton;
        this.heartCountText = heartCountText;
        this.inputLayout = inputLayout;
        this.muteButton = muteButton;
        this.liveDataGroup = liveDataGroup;
        this.previewGroup = previewGroup;
        this.followButton = followButton;
        this.brainButton = brainButton;
        this.loadingBackground = loadingBackground;
        this.loadingText = loadingText;
        this.loadingBar = loadingBar;
        this.loadingGroup = loadingGroup;
        this.startPreviewLayout = startPreviewLayout;
        this.commentInputButton = commentInputButton;
        this.previewButton = previewButton;
        this.startStreamingLayout = startStreamingLayout;
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.liveCommentGroup = liveCommentGroup;
        this.playCountText = playCountText;
    }

    /**
     * Setters are abstract so each implementation can pair the assignment with its dirty-flag and
     * rebind bookkeeping. Writing the protected fields directly would change no view until
     * something else triggers a bind.
     */
    public abstract void setError(Throwable error);

    public abstract void setLiveChannel(LiveChannel liveChannel);

    public abstract void setUser(User user);

    public abstract void setCommentMode(DistributeVideoFragment.CommentMode commentMode);

    public abstract void setLiveMode(DistributeVideoFragment.LiveMode liveMode);

    public abstract void setHandlers(DistributeVideoHandlers handlers);

    public abstract void setPreviewing(boolean previewing);

    public abstract void setShowing(boolean showing);

    /**
     * Returns the last value given to setUser, not anything read from the views, and is unaffected
     * by whether a bind is still pending.
     */
    public User getUser() {
        return user;
    }

    public LiveChannel getLiveChannel() {
        return liveChannel;
    }

    /**
     * Reflects the mode most recently set, even if executeBindings has not yet applied it to the
     * views.
     */
    public DistributeVideoFragment.CommentMode getCommentMode() {
        return commentMode;
    }

    public DistributeVideoFragment.LiveMode getLiveMode() {
        return liveMode;
    }
}
