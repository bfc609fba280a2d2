/*
 * Declares the contract for the profile screen's binding. It exposes thirty-two views as public
 * final fields and declares the values that drive the screen: progress, follow state, an error,
 * upload statuses, the user and ten click listeners. Each value has an abstract setter for the
 * concrete binding to implement, and a getter that returns the protected field as it stands. The
 * static bind methods attach a binding to a view inflated from the matching layout. Until a setter
 * writes them, the fields keep Java defaults of 0f, false and null.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.UploadStatus;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.view.ClipperMark;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.NewFollowButton;
import tv.talmelix.harajuku.ui.view.SeeMoreTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;
import tv.talmelix.harajuku.ui.view.TouchableCoordinatorLayout;

public abstract class FragmentNewProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView channelCountText;

  @NonNull
  public final ClipperMark clipperMark;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TouchableCoordinatorLayout coordinatorLayout;

  /**
   * The two follow buttons have different view types, FollowTextButton and NewFollowButton, so
   * each must go to the matching parameter.
   */
  @NonNull
  public final FollowTextButton followButton;

  @NonNull
  public final NewFollowButton followButton2;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView followerCountText;

  /**
   * The five IcochanView fields are declared and passed in the order 3, 0, 4, 1, 2 rather than by
   * number. Because they share one type, passing them in numeric order would still compile but
   * would give each field the wrong view.
   */
  @NonNull
  public final IcochanView snsIcon3;

  @NonNull
  public final IcochanView snsIcon0;

  @NonNull
  public final IcochanView snsIcon4;

  @NonNull
  public final IcochanView snsIcon1;

  @NonNull
  public final IcochanView snsIcon2;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SeeMoreTextView profileText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeTextView surveyButton;

  @NonNull
  public final FrameLayout surveyContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The tab text fields pair by number with the tab button views declared below. The buttons are
   * typed as plain View, so any view type may be passed for them.
   */
  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @NonNull
  public final TextView tabText3;

  @NonNull
  public final View tabButton1;

  @NonNull
  public final View tabButton2;

  @NonNull
  public final View tabButton3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeFrameLayout uploadStatusContainer;

  /**
   * Defaults to 0f, which getProgress returns before any write to the field.
   */
  protected float mProgress;

  /**
   * Defaults to false, so getFollowed returns false on a fresh binding.
   */
  protected boolean mFollowed;

  /**
   * Null means no error is recorded, so callers of getError must handle null.
   */
  protected Throwable mError;

  /**
   * getUploadStatuses returns this reference itself. Changing the list through it alters the
   * binding's list without any setter being called.
   */
  protected List<UploadStatus> mUploadStatuses;

  /**
   * Null before any user is stored.
   */
  protected User mUser;

  protected View.OnClickListener mChannelListClickListener;

  protected View.OnClickListener mFollowingClickListener;

  protected View.OnClickListener mFollowerClickListener;

  protected View.OnClickListener mFollowClickListener;

  protected View.OnClickListener mSurveyClickListener;

  protected View.OnClickListener mSnsClickListener;

  protected View.OnClickListener mProfileImageClickListener;

  protected View.OnClickListener mProfileTextClickListener;

  protected View.OnClickListener mEditClickListener;

  protected View.OnClickListener mUploadStatusCloseClickListener;

  /**
   * Every view is positional, so the subclass's argument order must match this list exactly.
   * Repeated types such as several TextViews, five IcochanViews and three plain Views mean a
   * misordered call still compiles.
   */
  protected FragmentNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RoundedImageView avatar, Space space, TextView channelCountText,
      ClipperMark clipperMark, CollapsingToolbarLayout collapsingToolbarLayout,
      TouchableCoordinatorLayout coordinatorLayout, FollowTextButton followButton,
      NewFollowButton followButton2, TextView followCountText, TextView followerCountText,
      IcochanView snsIcon3, IcochanView snsIcon0, IcochanView snsIcon4,
      IcochanView snsIcon1, IcochanView snsIcon2, TextView likeCountText, TextView nameText,
      ViewPager pager, SeeMoreTextView profileText, NestedScrollView nestedScrollView,
      ShapeTextView surveyButton, FrameLayout surveyContainer, SwipeRefreshLayout swipeRefreshLayout,
      TextView tabText1, TextView tabText2, TextView tabText3, View tabButton1, View tabButton2,
      View tabButton3, Toolbar toolbar, ShapeFrameLayout uploadStatusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.space = space;
    this.channelCountText = channelCountText;
    this.clipperMark = clipperMark;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.followButton = followButton;
    this.followButton2 = followButton2;
    this.followCountText = followCountText;
    this.followerCountText = followerCountText;
    this.snsIcon3 = snsIcon3;
    this.snsIcon0 = snsIcon0;
    this.snsIcon4 = snsIcon4;
    this.snsIcon1 = snsIcon1;
    this.snsIcon2 = snsIcon2;
    this.likeCountText = likeCountText;
    this.nameText = nameText;
    this.pager = pager;
    this.profileText = profileText;
    this.nestedScrollView = nestedScrollView;
    this.surveyButton = surveyButton;
    this.surveyContainer = surveyContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.tabButton1 = tabButton1;
    this.tabButton2 = tabButton2;
    this.tabButton3 = tabButton3;
    this.toolbar = toolbar;
    this.uploadStatusContainer = uploadStatusContainer;
  }

  /**
   * Abstract setters leave storage and rebinding to the subclass. The getter next to each one only
   * reads the protected field.
   */
  public abstract void setProgress(float progress);

  public float getProgress() {
    return mProgress;
  }

  /**
   * Takes a primitive, so unlike most other values the follow state can never be null.
   */
  public abstract void setFollowed(boolean followed);

  public boolean getFollowed() {
    return mFollowed;
  }

  public abstract void setError(@Nullable Throwable error);

  @Nullable
  public Throwable getError() {
    return mError;
  }

  /**
   * The setter accepts null, so callers of getUploadStatuses must be ready for a null list as well
   * as an empty one.
   */
  public abstract void setUploadStatuses(@Nullable List<UploadStatus> uploadStatuses);

  @Nullable
  public List<UploadStatus> getUploadStatuses() {
    return mUploadStatuses;
  }

  /**
   * Accepts null, so getUser may return null even after a call.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setChannelListClickListener(@Nullable View.OnClickListener channelListClickListener);

  @Nullable
  public View.OnClickListener getChannelListClickListener() {
    return mChannelListClickListener;
  }

  public abstract void setFollowingClickListener(@Nullable View.OnClickListener followingClickListener);

  @Nullable
  public View.OnClickListener getFollowingClickListener() {
    return mFollowingClickListener;
  }

  public abstract void setFollowerClickListener(@Nullable View.OnClickListener followerClickListener);

  @Nullable
  public View.OnClickListener getFollowerClickListener() {
    return mFollowerClickListener;
  }

  public abstract void setFollowClickListener(@Nullable View.OnClickListener followClickListener);

  @Nullable
  public View.OnClickListener getFollowClickListener() {
    return mFollowClickListener;
  }

  public abstract void setSurveyClickListener(@Nullable View.OnClickListener surveyClickListener);

  @Nullable
  public View.OnClickListener getSurveyClickListener() {
    return mSurveyClickListener;
  }

  public abstract void setSnsClickListener(@Nullable View.OnClickListener snsClickListener);

  @Nullable
  public View.OnClickListener getSnsClickListener() {
    return mSnsClickListener;
  }

  public abstract void setProfileImageClickListener(@Nullable View.OnClickListener profileImageClickListener);

  @Nullable
  public View.OnClickListener getProfileImageClickListener() {
    return mProfileImageClickListener;
  }

  public abstract void setProfileTextClickListener(@Nullable View.OnClickListener profileTextClickListener);

  @Nullable
  public View.OnClickListener getProfileTextClickListener() {
    return mProfileTextClickListener;
  }

  public abstract void setEditClickListener(@Nullable View.OnClickListener editClickListener);

  @Nullable
  public View.OnClickListener getEditClickListener() {
    return mEditClickListener;
  }

  public abstract void setUploadStatusCloseClickListener(@Nullable View.OnClickListener uploadStatusCloseClickListener);

  @Nullable
  public View.OnClickListener getUploadStatusCloseClickListener() {
    return mUploadStatusCloseClickListener;
  }

  /**
   * Deprecated overload that lets the caller supply a binding component. It resolves the binding
   * against a fixed layout resource number and casts the result to this type.
   */
  @Deprecated
  public static FragmentNewProfileBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentNewProfileBinding) bind(_bindingComponent, view, 2131558508);
  }

  /**
   * Convenience form that uses the app-wide default component from DataBindingUtil.
   */
  public static FragmentNewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
