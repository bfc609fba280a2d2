/*
 * Exposes the profile image dialog's public views and three bound variables: a user and the
 * profile and follow click listeners. A subclass supplies the abstract setters; each one records
 * its change and schedules a rebind. getUser returns whatever was stored last, including null.
 * Inflation uses the layout resource with the caller's parent and attach choice, and either the
 * default component or a given one.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.IcochanView;

public abstract class DialogProfileImageBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final IcochanView userIcon;

  public final View separator;

  public final FollowTextButton followButton;

  public final RoundedImageView avatarImage;

  public final TextView nameText;

  protected View.OnClickListener profileClickListener;

  protected View.OnClickListener followClickListener;

  /**
   * Read by getUser and by the subclass while binding; null means no user has been set or the user
   * was cleared.
   */
  protected User user;

  protected DialogProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, IcochanView userIcon, View separator,
      FollowTextButton followButton, RoundedImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userIcon = userIcon;
    this.separator = separator;
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setProfileClickListener(View.OnClickListener profileClickListener);

  public abstract void setUser(User user);

  public abstract void setFollowClickListener(View.OnClickListener followClickListener);

  public User getUser() {
    return user;
  }

  public static DialogProfileImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root only supplies layout params unless attachToRoot is true, in which case it also becomes
    // the parent.
    return ViewDataBinding.<DialogProfileImageBinding>inflateInternal(inflater, tv.talmelix.harajuku.R.layout.dialog_profile_image, root, attachToRoot, bindingComponent);
  }
}
