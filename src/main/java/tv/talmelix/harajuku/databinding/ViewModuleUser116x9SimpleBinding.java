/*
 * Declares the binding contract for the user thumbnail module layout. It exposes four views and
 * holds the item and action handlers that the concrete binding reads. Its static inflate and bind
 * entry points resolve to a concrete binding through the library by layout id.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleUser116x9SimpleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SimpleDraweeView thumbnail;
  @androidx.annotation.NonNull
  public final PercentRelativeLayout percentLayout;
  @androidx.annotation.NonNull
  public final RoundClipFrameLayout roundClipFrame;
  @androidx.annotation.NonNull
  public final View clickArea;

  /**
   * The concrete binding reads this for the thumbnail url and passes the item's user on click;
   * getItem returns it as last set, possibly null.
   */
  protected ModuleItem item;
  /**
   * The concrete binding reads this at click time rather than at bind time, so a replacement takes
   * effect on the next click.
   */
  protected UserActionHandlers actionHandlers;

  protected ViewModuleUser116x9SimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView thumbnail,
      PercentRelativeLayout percentLayout,
      RoundClipFrameLayout roundClipFrame, View clickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.percentLayout = percentLayout;
    this.roundClipFrame = roundClipFrame;
    this.clickArea = clickArea;
  }

  public abstract void setItem(@androidx.annotation.Nullable ModuleItem item);

  @androidx.annotation.Nullable
  public ModuleItem getItem() {
    return item;
  }

  public abstract void setActionHandlers(@androidx.annotation.Nullable UserActionHandlers actionHandlers);

  @androidx.annotation.NonNull
  public static ViewModuleUser116x9SimpleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot has the usual LayoutInflater
    // meaning, and root supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ViewModuleUser116x9SimpleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ViewModuleUser116x9SimpleBinding)ViewDataBinding.inflateInternal(inflater, 2131558663, root, attachToRoot, component)
     ;
  }

  public static ViewModuleUser116x9SimpleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleUser116x9SimpleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps an existing view; the cast holds only if the view was inflated from this binding's
    // layout.
    return (ViewModuleUser116x9SimpleBinding)ViewDataBinding.bind(component, view, 2131558663);
  }
}
