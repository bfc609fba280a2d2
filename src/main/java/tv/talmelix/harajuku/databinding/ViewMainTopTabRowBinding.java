/*
 * Declares a top tab row binding that holds one SelectedBoldTextView and a bindable text string.
 * setText, implemented by the subclass, schedules the update of the tab's text. getText returns
 * the last value stored, or null before any value is set. The bind methods attach a binding to an
 * existing view of the tab row layout.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.SelectedBoldTextView;

public abstract class ViewMainTopTabRowBinding extends ViewDataBinding {
  @NonNull
  public final SelectedBoldTextView tab;

  @Bindable
  protected String mText;

  protected ViewMainTopTabRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectedBoldTextView tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
  }

  public abstract void setText(String Text);

  public static ViewMainTopTabRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainTopTabRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainTopTabRowBinding)bind(component, view, R.layout.view_main_top_tab_row);
  }

  public String getText() {
    return mText;
  }
}
