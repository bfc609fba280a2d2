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

/**
 * Base binding for the profile screen. It holds public references to its views, plus the variables
 * whose setters a subclass implements.
 */
public abstract class FragmentNewProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ClipperMark clipperMark;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TouchableCoordinatorLayout coordinatorLayout;

  @NonNull
  public final FollowTextButton followButton;

  @NonNull
  public final NewFollowButton newFollowButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final IcochanView icochanView1;

  @NonNull
  public final IcochanView icochanView2;

  @NonNull
  public final IcochanView icochanView3;

  @NonNull
  public final IcochanView icochanView4;

  @NonNull
  public final IcochanView icochanView5;

  @NonNull
  public final TextView statsText1;

  @NonNull
  public final TextView statsText2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SeeMoreTextView seeMoreTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeFrameLayout shapeFrameLayout;

  /**
   * These variables keep their Java defaults (0f, null, false) until a setter runs.
   */
  protected float mProgress;

  protected View.OnClickListener mClickListener1;

  protected Throwable mError;

  /**
   * getUploadStatuses returns this same reference, not a copy.
   */
  protected List<UploadStatus> mUploadStatuses;

  protected User mUser;

  protected boolean mFollowed;

  protected View.OnClickListener mClickListener2;

  protected View.OnClickListener mClickListener3;

  protected View.OnClickListener mClickListener4;

  protected View.OnClickListener mClickListener5;

  protected View.OnClickListener mClickListener6;

  protected View.OnClickListener mClickListener7;

  protected View.OnClickListener mClickListener8;

  protected View.OnClickListener mClickListener9;

  protected View.OnClickListener mClickListener10;

  /**
   * Each view argument is stored as given. Several arguments share a type, so a caller that swaps
   * two of them still compiles but gets the wrong views, and the order must match exactly.
   */
  protected FragmentNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RoundedImageView roundedImageView, Space space, TextView titleText,
      ClipperMark clipperMark, CollapsingToolbarLayout collapsingToolbar,
      TouchableCoordinatorLayout coordinatorLayout, FollowTextButton followButton,
      NewFollowButton newFollowButton, TextView subtitleText, TextView bioText,
      IcochanView icochanView1, IcochanView icochanView2, IcochanView icochanView3,
      IcochanView icochanView4, IcochanView icochanView5, TextView statsText1, TextView statsText2,
      ViewPager viewPager, SeeMoreTextView seeMoreTextView, NestedScrollView nestedScrollView,
      ShapeTextView shapeTextView, FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout,
      TextView labelText1, TextView labelText2, TextView labelText3, View divider1, View divider2,
      View divider3, Toolbar toolbar, ShapeFrameLayout shapeFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.roundedImageView = roundedImageView;
    this.space = space;
    this.titleText = titleText;
    this.clipperMark = clipperMark;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.followButton = followButton;
    this.newFollowButton = newFollowButton;
    this.subtitleText = subtitleText;
    this.bioText = bioText;
    this.icochanView1 = icochanView1;
    this.icochanView2 = icochanView2;
    this.icochanView3 = icochanView3;
    this.icochanView4 = icochanView4;
    this.icochanView5 = icochanView5;
    this.statsText1 = statsText1;
    this.statsText2 = statsText2;
    this.viewPager = viewPager;
    this.seeMoreTextView = seeMoreTextView;
    this.nestedScrollView = nestedScrollView;
    this.shapeTextView = shapeTextView;
    this.frameLayout = frameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.toolbar = toolbar;
    this.shapeFrameLayout = shapeFrameLayout;
  }

  /**
   * Setters are abstract, and this class only declares the protected fields behind them.
   */
  public abstract void setProgress(float progress);

  public abstract void setClickListener1(@Nullable View.OnClickListener clickListener1);

  public abstract void setError(@Nullable Throwable error);

  public abstract void setUploadStatuses(@Nullable List<UploadStatus> uploadStatuses);

  /**
   * Returns the last list set, or null if none has been set.
   */
  @Nullable
  public List<UploadStatus> getUploadStatuses() {
    return mUploadStatuses;
  }

  public abstract void setUser(@Nullable User user);

  /**
   * Returns the last user set, or null if none has been set.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * A primitive, so it cannot be null. Before any call, mFollowed is false.
   */
  public abstract void setFollowed(boolean followed);

  public abstract void setClickListener2(@Nullable View.OnClickListener clickListener2);

  public abstract void setClickListener3(@Nullable View.OnClickListener clickListener3);

  public abstract void setClickListener4(@Nullable View.OnClickListener clickListener4);

  public abstract void setClickListener5(@Nullable View.OnClickListener clickListener5);

  public abstract void setClickListener6(@Nullable View.OnClickListener clickListener6);

  public abstract void setClickListener7(@Nullable View.OnClickListener clickListener7);

  public abstract void setClickListener8(@Nullable View.OnClickListener clickListener8);

  public abstract void setClickListener9(@Nullable View.OnClickListener clickListener9);

  public abstract void setClickListener10(@Nullable View.OnClickListener clickListener10);

  /**
   * Binds with an explicit component. The number is passed on as the layout id used to look up the
   * binding.
   */
  @Deprecated
  public static FragmentNewProfileBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentNewProfileBinding) bind(_bindingComponent, view, 2131558508);
  }

  /**
   * Uses the default component held by DataBindingUtil.
   */
  public static FragmentNewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
