/*
 * Declares the binding contract for a user module card layout. It exposes ten views covering the
 * thumbnail, name, title, tags, user label and their containers, plus the item and handlers
 * variables that the concrete binding reads. It offers only bind, which attaches to an already
 * inflated view by layout id; there is no inflate entry point here.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class ViewModuleUser11x1NormalBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;
  @androidx.annotation.NonNull
  public final ShapeTextView titleText;
  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;
  @androidx.annotation.NonNull
  public final TextView userLabel;
  @androidx.annotation.NonNull
  public final RoundClipFrameLayout roundClipFrame;
  @androidx.annotation.NonNull
  public final TextView tagsText;
  @androidx.annotation.NonNull
  public final SimpleDraweeView thumbnail;
  @androidx.annotation.NonNull
  public final CharacterWrapTextView nameText;
  @androidx.annotation.NonNull
  public final View clickArea;
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  /**
   * Source of every displayed value in the concrete binding: the title, tags, thumbnail url, and
   * the user with its name and type. getItem returns it as last set, possibly null.
   */
  protected ModuleItem item;
  /**
   * Receives onUserClick with the item's user; the concrete binding reads it at click time.
   */
  protected UserActionHandlers actionHandlers;

  /**
   * Arguments arrive in the order the concrete binding pulls them from its slot array, not in
   * layout order.
   */
  protected ViewModuleUser11x1NormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout,
      ShapeTextView titleText, RelativeLayout relativeLayout,
      TextView userLabel, RoundClipFrameLayout roundClipFrame,
      TextView tagsText, SimpleDraweeView thumbnail,
      CharacterWrapTextView nameText, View clickArea,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.relativeLayout = relativeLayout;
    this.userLabel = userLabel;
    this.roundClipFrame = roundClipFrame;
    this.tagsText = tagsText;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.clickArea = clickArea;
    this.linearLayout = linearLayout;
  }

  public abstract void setItem(@androidx.annotation.Nullable ModuleItem item);

  @androidx.annotation.Nullable
  public ModuleItem getItem() {
    return item;
  }

  public abstract void setActionHandlers(@androidx.annotation.Nullable UserActionHandlers actionHandlers);

  public static ViewModuleUser11x1NormalBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleUser11x1NormalBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for views inflated from this binding's layout; bind(view) supplies the
    // default component.
    return (ViewModuleUser11x1NormalBinding)ViewDataBinding.bind(component, view, 2131558664);
  }
}
