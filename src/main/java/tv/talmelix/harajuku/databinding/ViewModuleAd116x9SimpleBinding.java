/*
 * Holds the FrameLayout used as an ad container and attaches a binding to an existing view. The
 * deprecated overload passes its layout id to the library's bind as a literal and casts the result
 * to this type.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleAd116x9SimpleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  protected ViewModuleAd116x9SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * Uses the default binding component.
   */
  public static ViewModuleAd116x9SimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleAd116x9SimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewModuleAd116x9SimpleBinding)bind(component, view, 2131558627);
  }
}
