/*
 * Declares the binding type for a simple clip layout. It keeps four views and two bindable
 * variables, leaves the setters to a subclass, and gets instances by inflating or binding against
 * one fixed layout resource id.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClip116x9SimpleBinding extends ViewDataBinding {
  @NonNull
  public final View clickTarget;

  @NonNull
  public final SimpleDraweeView thumbnailView;

  @NonNull
  public final PercentRelativeLayout contentLayout;

  @NonNull
  public final RoundClipFrameLayout clipFrame;

  @Bindable
  protected ClipActionHandlers mClipActionHandlers;

  @Bindable
  protected ModuleItem mModuleItem;

  /**
   * Views are stored by parameter position, so callers must pass them in exactly this order.
   */
  protected ViewModuleClip116x9SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickTarget, SimpleDraweeView thumbnailView, PercentRelativeLayout contentLayout,
      RoundClipFrameLayout clipFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTarget = clickTarget;
    this.thumbnailView = thumbnailView;
    this.contentLayout = contentLayout;
    this.clipFrame = clipFrame;
  }

  public abstract void setModuleItem(@Nullable ModuleItem moduleItem);

  @Nullable
  public ModuleItem getModuleItem() {
    return mModuleItem;
  }

  public abstract void setClipActionHandlers(@Nullable ClipActionHandlers clipActionHandlers);

  /**
   * Uses the process-wide default binding component.
   */
  public static ViewModuleClip116x9SimpleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleClip116x9SimpleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the layout resource id is mapped to this binding type; a different mapping
    // fails with ClassCastException.
    return (ViewModuleClip116x9SimpleBinding)ViewDataBinding.inflateInternal(inflater, 2131558633, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated view of the same layout rather than inflating a new one.
   */
  public static ViewModuleClip116x9SimpleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleClip116x9SimpleBinding bind(View view, Object component) {
    return (ViewModuleClip116x9SimpleBinding)bind(component, view, 2131558633);
  }
}
