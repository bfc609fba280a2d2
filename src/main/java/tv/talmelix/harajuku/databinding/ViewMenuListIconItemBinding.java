/*
 * Declares a menu list row binding with three views and no bindable values: a ShapeTextView badge,
 * an IcochanView icon and a TextView label. Callers reach the views through these final fields
 * after bind attaches the binding to an already inflated row. The one-argument bind uses the
 * default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class ViewMenuListIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView badge;

  @NonNull
  public final IcochanView icon;

  @NonNull
  public final TextView text;

  protected ViewMenuListIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView badge, IcochanView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.text = text;
  }

  public static ViewMenuListIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuListIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMenuListIconItemBinding)bind(component, view, R.layout.view_menu_list_icon_item);
  }
}
