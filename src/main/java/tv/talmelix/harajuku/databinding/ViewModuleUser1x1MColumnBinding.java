/*
 * Declares the binding contract for a user module column layout: five views for the avatar, name,
 * intro text, frame and click area, plus item and handlers variables set through abstract setters.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;

public abstract class ViewModuleUser1x1MColumnBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;
  @androidx.annotation.NonNull
  public final TextView nameText;
  @androidx.annotation.NonNull
  public final SimpleDraweeView avatar;
  @androidx.annotation.NonNull
  public final CharacterWrapTextView introText;
  @androidx.annotation.NonNull
  public final View clickArea;

  /**
   * Holds the item for a concrete binding to read; the setter annotation allows null.
   */
  protected ModuleItem mItem;
  /**
   * Holds the handlers for a concrete binding to read; the setter annotation allows null.
   */
  protected UserActionHandlers mHandlers;

  /**
   * A subclass passes in the views after it has located them in the inflated layout.
   */
  protected ViewModuleUser1x1MColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TextView nameText,
      SimpleDraweeView avatar,
      CharacterWrapTextView introText, View clickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.nameText = nameText;
    this.avatar = avatar;
    this.introText = introText;
    this.clickArea = clickArea;
  }

  public abstract void setItem(@androidx.annotation.Nullable ModuleItem item);

  public abstract void setHandlers(@androidx.annotation.Nullable UserActionHandlers handlers);
}
