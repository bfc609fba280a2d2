/*
 * Declares the binding contract for the simple text module layout: the text view, the item
 * variable, and bind helpers that attach a binding to an already inflated view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;

public abstract class ViewModuleText1FreeSimpleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CharacterWrapTextView textView;

  /**
   * Holds the last item passed to setItem; the concrete binding reads it on each rebind, and it
   * may be null.
   */
  protected ModuleItem item;

  protected ViewModuleText1FreeSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CharacterWrapTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@androidx.annotation.Nullable ModuleItem item);

  public static ViewModuleText1FreeSimpleBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the library's default binding component; the overload below takes an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModuleText1FreeSimpleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ViewModuleText1FreeSimpleBinding)ViewDataBinding.bind(component, view, 2131558662);
  }
}
