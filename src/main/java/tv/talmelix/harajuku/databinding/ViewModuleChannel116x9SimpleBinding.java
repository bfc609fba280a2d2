/*
 * Declares a channel module binding with four views and two bindable values. The views are a
 * background, a SimpleDraweeView image, a PercentRelativeLayout container and a clip frame. The
 * values are a ModuleItem and a ChannelActionHandlers, stored through setModule and setHandlers,
 * which the subclass implements; getModule returns mModule. The inflate methods create the layout
 * and may attach it to a parent, while the bind methods wrap a view that already exists.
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
import tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleChannel116x9SimpleBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final PercentRelativeLayout container;

  @NonNull
  public final RoundClipFrameLayout clipFrame;

  @Bindable
  protected ModuleItem mModule;

  @Bindable
  protected ChannelActionHandlers mHandlers;

  protected ViewModuleChannel116x9SimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, SimpleDraweeView image, PercentRelativeLayout container,
      RoundClipFrameLayout clipFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.image = image;
    this.container = container;
    this.clipFrame = clipFrame;
  }

  public abstract void setModule(ModuleItem module);

  public ModuleItem getModule() {
    return mModule;
  }

  public abstract void setHandlers(ChannelActionHandlers handlers);

  @NonNull
  public static ViewModuleChannel116x9SimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent's layout params be applied without
    // adding the view; the caller then adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModuleChannel116x9SimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is passed as a literal, and bind below uses the same value, so inflate and
    // bind target one layout.
    return ViewDataBinding.<ViewModuleChannel116x9SimpleBinding>inflateInternal(inflater, 2131558629, root, attachToRoot, component);
  }

  public static ViewModuleChannel116x9SimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleChannel116x9SimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewModuleChannel116x9SimpleBinding)bind(component, view, 2131558629);
  }
}
