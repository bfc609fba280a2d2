/*
 * Declares the binding type for a channel picker row, exposing its single TextView; it has no
 * variables, and the static bind methods wrap an already inflated row view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

public abstract class ViewChannelPickerItemBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView textView;

  protected ViewChannelPickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static ViewChannelPickerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChannelPickerItemBinding bind(View view,
      Object bindingComponent) {
    return (ViewChannelPickerItemBinding)bind(bindingComponent, view, 2131558591);
  }
}
