/*
 * Declares the typed contract for a layout that shows four module items side by side, plus one
 * rounded clip frame view. The layout also takes one handler object shared by all four items.
 * Subclass setters store the four items and the handlers into the protected fields here and
 * schedule a rebind, and the getters read those fields back. bind turns an already inflated view
 * into this binding through ViewDataBinding, using the default binding component when none is
 * given.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleUser41x1NormalBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setThirdItem, and stays null until a setter runs.
   */
  protected ModuleItem thirdItem;

  protected ModuleItem fourthItem;

  protected UserActionHandlers actionHandlers;

  protected ModuleItem firstItem;

  protected ModuleItem secondItem;

  public final RoundClipFrameLayout clipFrame;

  protected ViewModuleUser41x1NormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundClipFrameLayout clipFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipFrame = clipFrame;
  }

  public abstract void setThirdItem(ModuleItem thirdItem);

  public ModuleItem getThirdItem() {
    return this.thirdItem;
  }

  public abstract void setFourthItem(ModuleItem fourthItem);

  public ModuleItem getFourthItem() {
    return this.fourthItem;
  }

  /**
   * Unlike the four items, the handlers have no getter here.
   */
  public abstract void setActionHandlers(UserActionHandlers actionHandlers);

  public abstract void setFirstItem(ModuleItem firstItem);

  public ModuleItem getFirstItem() {
    return this.firstItem;
  }

  public abstract void setSecondItem(ModuleItem secondItem);

  public ModuleItem getSecondItem() {
    return this.secondItem;
  }

  public static ViewModuleUser41x1NormalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleUser41x1NormalBinding bind(View view, Object component) {
    return (ViewModuleUser41x1NormalBinding) bind(component, view, 2131558669);
  }
}
