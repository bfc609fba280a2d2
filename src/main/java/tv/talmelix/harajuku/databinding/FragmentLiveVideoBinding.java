/*
 * Declares the live video screen's views and its seven binding variables for the data binding
 * library, and leaves the refresh logic to a subclass such as FragmentLiveVideoBindingImpl. The
 * constructor receives every view already located and stores each one in a public final field, so
 * callers reach the views through these fields for as long as the binding lives. State changes
 * enter through the abstract setters, and the protected m-fields hold the values those setters
 * store. Only mode and channel have getters. bind attaches the binding to an existing view tree
 * through the library's default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.constant.LiveLabel;
import tv.talmelix.harajuku.ui.fragment.LiveVideoFragment;
import tv.talmelix.harajuku.ui.view.CommentRecyclerView;
import tv.talmelix.harajuku.ui.view.CropTextureView;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.LikeButton;
import tv.talmelix.harajuku.ui.view.ShadowDpTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;
import tv.talmelix.harajuku.ui.view.heart.SuperHeartLayout;

public abstract class FragmentLiveVideoBinding extends ViewDataBinding {

  /**
   * View fields are final and assigned only in the constructor, so they stay tied to the views of
   * this one inflated layout.
   */
  public final View actionButton;

  public final FollowTextButton authorFollowButton;

  public final ShapeFrameLayout bottomPanel;

  public final IcochanView closeButton;

  public final ShapeFrameLayout commentButton;

  public final View overlayView;

  public final ShapeFrameLayout sidePanel;

  public final ShadowDpTextView commentCount;

  public final EditText commentEdit;

  public final ShapeFrameLayout commentPanel;

  public final Group commentViewGroup;

  public final Group controlGroup;

  public final ShapeTextView disclaimerLabelText;

  public final CommentRecyclerView fragmentComment;

  public final FadingEdgeLayout fragmentCommentWrapper;

  public final TextView holidayTouristScenicSpotPr;

  public final IcochanView holidayTouristScenicSpotPrCloseButton;

  public final RecyclerView holidayTouristScenicSpotRecyclerView;

  public final SuperHeartLayout heartLayout;

  public final NestedScrollView infoContainer;

  public final IcochanView likeActionButton;

  public final IcochanView likeButton;

  public final IcochanView liveDataButton;

  public final IcochanView reportButton;

  public final IcochanView shareButton;

  public final IcochanView shoppingFollowButton;

  public final LikeButton shoppingLikeButton;

  public final ShadowDpTextView shoppingLikeCount;

  public final TextView tapToPause;

  public final ShapeFrameLayout topPanel;

  public final Space topSpace;

  public final ShadowDpTextView videoTitle;

  public final View viewDimmedBackground;

  public final RoundedImageView viewLiveItemAuthorAvatar;

  public final ShadowDpTextView viewLiveItemAuthorName;

  public final Group viewShoppingGroup;

  public final CropTextureView viewTexture;

  public final ShapeTextView viewTypeLabel;

  /**
   * These fields back the setters below. Writing one directly stores the value but marks no dirty
   * bit, so the views are not refreshed until some other change triggers a rebind.
   */
  protected LiveVideoFragment.Mode mMode;

  /**
   * The implementing subclass observes this object, so a whole-object change notification from it
   * refreshes the channel-dependent views without calling setChannel again.
   */
  protected LiveChannel mChannel;

  /**
   * Combined with mError and mIsHidden, this decides the progress bar: it shows only while
   * playing, with no error and not hidden.
   */
  protected boolean mIsPlaying;

  protected LiveLabel mLabel;

  /**
   * When true the status text shows; when false the status text shows only for a channel whose
   * status is STOP.
   */
  protected boolean mIsLiked;

  /**
   * True fades out the top, side and bottom panels and the shopping like button, makes the
   * tap-to-pause text invisible and shows the hidden text instead.
   */
  protected boolean mIsHidden;

  /**
   * Null means no error. Any other value hides the progress bar and is handed to the error text
   * view.
   */
  protected Throwable mError;

  /**
   * Views arrive in a fixed parameter order from the subclass. _localFieldCount is how many
   * observable objects the base class may watch; the subclass passes 1, for the channel.
   */
  protected FragmentLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton, FollowTextButton authorFollowButton, ShapeFrameLayout bottomPanel,
      IcochanView closeButton, ShapeFrameLayout commentButton, View overlayView,
      ShapeFrameLayout sidePanel, ShadowDpTextView commentCount,
      EditText commentEdit, ShapeFrameLayout commentPanel, Group commentViewGroup,
      Group controlGroup, ShapeTextView disclaimerLabelText, CommentRecyclerView fragmentComment,
      FadingEdgeLayout fragmentCommentWrapper, TextView holidayTouristScenicSpotPr,
      IcochanView holidayTouristScenicSpotPrCloseButton,
      RecyclerView holidayTouristScenicSpotRecyclerView, SuperHeartLayout heartLayout,
      NestedScrollView infoContainer, IcochanView likeActionButton, IcochanView likeButton,
      IcochanView liveDataButton, IcochanView reportButton, IcochanView shareButton,
      IcochanView shoppingFollowButton, LikeButton shoppingLikeButton,
      ShadowDpTextView shoppingLikeCount, TextView tapToPause, ShapeFrameLayout topPanel,
      Space topSpace, ShadowDpTextView videoTitle, View viewDimmedBackground,
      RoundedImageView viewLiveItemAuthorAvatar, ShadowDpTextView viewLiveItemAuthorName,
      Group viewShoppingGroup, CropTextureView viewTexture, ShapeTextView viewTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.authorFollowButton = authorFollowButton;
    this.bottomPanel = bottomPanel;
    this.closeButton = closeButton;
    this.commentButton = commentButton;
    this.overlayView = overlayView;
    this.sidePanel = sidePanel;
    this.commentCount = commentCount;
    this.commentEdit = commentEdit;
    this.commentPanel = commentPanel;
    this.commentViewGroup = commentViewGroup;
    this.controlGroup = controlGroup;
    this.disclaimerLabelText = disclaimerLabelText;
    this.fragmentComment = fragmentComment;
    this.fragmentCommentWrapper = fragmentCommentWrapper;
    this.holidayTouristScenicSpotPr = holidayTouristScenicSpotPr;
    this.holidayTouristScenicSpotPrCloseButton = holidayTouristScenicSpotPrCloseButton;
    this.holidayTouristScenicSpotRecyclerView = holidayTouristScenicSpotRecyclerView;
    this.heartLayout = heartLayout;
    this.infoContainer = infoContainer;
    this.likeActionButton = likeActionButton;
    this.likeButton = likeButton;
    this.liveDataButton = liveDataButton;
    this.reportButton = reportButton;
    this.shareButton = shareButton;
    this.shoppingFollowButton = shoppingFollowButton;
    this.shoppingLikeButton = shoppingLikeButton;
    this.shoppingLikeCount = shoppingLikeCount;
    this.tapToPause = tapToPause;
    this.topPanel = topPanel;
    this.topSpace = topSpace;
    this.videoTitle = videoTitle;
    this.viewDimmedBackground = viewDimmedBackground;
    this.viewLiveItemAuthorAvatar = viewLiveItemAuthorAvatar;
    this.viewLiveItemAuthorName = viewLiveItemAuthorName;
    this.viewShoppingGroup = viewShoppingGroup;
    this.viewTexture = viewTexture;
    this.viewTypeLabel = viewTypeLabel;
  }

  @Deprecated
  public static FragmentLiveVideoBinding bindWithComponent(final View view,
      final Object _bindingComponent) {
    // Casts whatever binding the library returns for the fragment_live_video layout, so the view
    // should come from that layout.
    return (FragmentLiveVideoBinding)bind(_bindingComponent, view, R.layout.fragment_live_video);
  }

  public static FragmentLiveVideoBinding bind(final View view) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one has
    // been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In the subclass each setter stores its value and schedules a rebind instead of updating views
   * at once.
   */
  public abstract void setMode(final LiveVideoFragment.Mode mode);

  public abstract void setChannel(final LiveChannel channel);

  public abstract void setIsPlaying(final boolean isPlaying);

  public abstract void setLabel(final LiveLabel label);

  public abstract void setIsLiked(final boolean isLiked);

  public abstract void setIsHidden(final boolean isHidden);

  public abstract void setError(final Throwable error);

  /**
   * Returns the last value passed to setMode, or null before any call.
   */
  public LiveVideoFragment.Mode getMode() {
    return mMode;
  }

  /**
   * Returns the stored channel object itself, or null before setChannel is called.
   */
  public LiveChannel getChannel() {
    return mChannel;
  }
}
