/*
 * Declares the typed contract for a single web-feature tile, whose variables are a handler object,
 * a module item and a short text. It also exposes four views as public fields: the clip frame,
 * spacer, thumbnail and title. Subclass setters store the three variables and schedule a rebind,
 * and no getters are declared. bind turns an already inflated view into this binding through
 * ViewDataBinding, using the default binding component when none is given.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.WebFeatureActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleWebfeature11x1NormalBinding extends ViewDataBinding {
  protected WebFeatureActionHandlers actionHandlers;

  protected ModuleItem item;

  /**
   * This text is shown in its own label, and the subclass picks its size from its length.
   */
  protected String text;

  public final RoundClipFrameLayout clipFrame;

  public final Space spacer;

  public final SimpleDraweeView thumbnail;

  public final TextView titleView;

  protected ViewModuleWebfeature11x1NormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundClipFrameLayout clipFrame, Space spacer,
      SimpleDraweeView thumbnail, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipFrame = clipFrame;
    this.spacer = spacer;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
  }

  public abstract void setActionHandlers(WebFeatureActionHandlers actionHandlers);

  public abstract void setItem(ModuleItem item);

  public abstract void setText(String text);

  public static ViewModuleWebfeature11x1NormalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleWebfeature11x1NormalBinding bind(View view, Object component) {
    return (ViewModuleWebfeature11x1NormalBinding) bind(component, view, 2131558670);
  }
}
