/*
 * Declares the binding type for a clip layout with fourteen views and three bindable variables:
 * user handlers, clip handlers and the module item. A subclass implements the three setters.
 * Unlike the simple variant, it gives only bind methods, which attach to an existing view of one
 * fixed layout resource id.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClip12x3NormalBinding extends ViewDataBinding {
  @NonNull
  public final View clickTarget;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final IconWithTextView likeIcon;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final IconWithTextView commentIcon;

  @NonNull
  public final RoundClipFrameLayout badgeFrame;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SimpleDraweeView thumbnailView;

  @NonNull
  public final PercentRelativeLayout contentLayout;

  @NonNull
  public final RoundClipFrameLayout clipFrame;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final SimpleDraweeView uploaderAvatar;

  @NonNull
  public final CharacterWrapTextView nameView;

  @NonNull
  public final LinearLayout infoContainer;

  @Bindable
  protected UserActionHandlers mUserActionHandlers;

  @Bindable
  protected ModuleItem mModuleItem;

  @Bindable
  protected ClipActionHandlers mClipActionHandlers;

  /**
   * Views are stored by position. Several parameters share a type (two TextViews, two
   * SimpleDraweeViews, two RoundClipFrameLayouts, two IconWithTextViews, two LinearLayouts), so a
   * swapped argument compiles but binds the wrong field.
   */
  protected ViewModuleClip12x3NormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickTarget, FrameLayout frameContainer,
      IconWithTextView likeIcon, LinearLayout tagsContainer, IconWithTextView commentIcon,
      RoundClipFrameLayout badgeFrame, TextView titleView, SimpleDraweeView thumbnailView,
      PercentRelativeLayout contentLayout, RoundClipFrameLayout clipFrame,
      TextView commentCountView, SimpleDraweeView uploaderAvatar, CharacterWrapTextView nameView,
      LinearLayout infoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTarget = clickTarget;
    this.frameContainer = frameContainer;
    this.likeIcon = likeIcon;
    this.tagsContainer = tagsContainer;
    this.commentIcon = commentIcon;
    this.badgeFrame = badgeFrame;
    this.titleView = titleView;
    this.thumbnailView = thumbnailView;
    this.contentLayout = contentLayout;
    this.clipFrame = clipFrame;
    this.commentCountView = commentCountView;
    this.uploaderAvatar = uploaderAvatar;
    this.nameView = nameView;
    this.infoContainer = infoContainer;
  }

  public abstract void setModuleItem(@Nullable ModuleItem moduleItem);

  /**
   * Only the module item has a getter; the handler fields are reachable only from subclasses.
   */
  @Nullable
  public ModuleItem getModuleItem() {
    return mModuleItem;
  }

  public abstract void setClipActionHandlers(@Nullable ClipActionHandlers clipActionHandlers);

  public abstract void setUserActionHandlers(@Nullable UserActionHandlers userActionHandlers);

  @Deprecated
  public static ViewModuleClip12x3NormalBinding bind(View view, Object component) {
    // The cast assumes the layout resource id is mapped to this binding type; otherwise it fails
    // with ClassCastException.
    return (ViewModuleClip12x3NormalBinding)bind(component, view, 2131558634);
  }

  /**
   * Uses the process-wide default binding component.
   */
  public static ViewModuleClip12x3NormalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
