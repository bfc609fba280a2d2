/*
 * Holds the menu header's views and its single user variable for the data binding library. The
 * constructor stores each located view once in a final field, bind attaches to an existing view
 * tree through the default component, and a subclass implements setUser to refresh the views from
 * the user.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.button.MaterialButton;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;
import tv.talmelix.harajuku.ui.view.UserRankArrowView;

public abstract class FragmentMenuHeaderBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final RelativeLayout profileLayout;

  public final TextView name;

  public final RelativeLayout firstIconLayout;

  public final IconWithTextView firstIconText;

  public final RelativeLayout infoLayout;

  public final TextView bio;

  public final RelativeLayout secondIconLayout;

  public final IconWithTextView secondIconText;

  public final IcochanView badge;

  public final ProfileCacheImageView avatar;

  public final MaterialButton actionButton;

  public final TextView locationView;

  public final MaterialRippleLayout rippleLayout;

  public final TextView rankLabel;

  public final UserRankArrowView rankView;

  public final View divider;

  /**
   * Holds the last user passed to setUser, or null before the first call; there is no getter, so
   * only subclasses read it.
   */
  protected User mUser;

  /**
   * Views arrive in a fixed parameter order from the subclass. _localFieldCount is the number of
   * observable objects the base class may watch.
   */
  protected FragmentMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RelativeLayout profileLayout, TextView name,
      RelativeLayout firstIconLayout, IconWithTextView firstIconText, RelativeLayout infoLayout,
      TextView bio, RelativeLayout secondIconLayout, IconWithTextView secondIconText,
      IcochanView badge, ProfileCacheImageView avatar, MaterialButton actionButton,
      TextView locationView, MaterialRippleLayout rippleLayout, TextView rankLabel,
      UserRankArrowView rankView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.profileLayout = profileLayout;
    this.name = name;
    this.firstIconLayout = firstIconLayout;
    this.firstIconText = firstIconText;
    this.infoLayout = infoLayout;
    this.bio = bio;
    this.secondIconLayout = secondIconLayout;
    this.secondIconText = secondIconText;
    this.badge = badge;
    this.avatar = avatar;
    this.actionButton = actionButton;
    this.locationView = locationView;
    this.rippleLayout = rippleLayout;
    this.rankLabel = rankLabel;
    this.rankView = rankView;
    this.divider = divider;
  }

  @Deprecated
  public static FragmentMenuHeaderBinding bindWithComponent(final View view,
      final Object _bindingComponent) {
    // Casts whatever binding the library returns for the fragment_menu_header layout, so the view
    // should come from that layout.
    return (FragmentMenuHeaderBinding)bind(_bindingComponent, view, R.layout.fragment_menu_header);
  }

  public static FragmentMenuHeaderBinding bind(final View view) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one has
    // been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout's only variable; subclasses decide which views it refreshes.
   */
  public abstract void setUser(final User user);
}
