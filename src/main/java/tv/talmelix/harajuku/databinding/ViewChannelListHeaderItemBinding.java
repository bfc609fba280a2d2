/*
 * Declares the binding type for a channel list header that holds a radio group with left and right
 * buttons around a center space. It exposes those four views and keeps the checked-change listener
 * variable, whose setter a subclass provides; bind wraps an already inflated header view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

public abstract class ViewChannelListHeaderItemBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.legacy.widget.Space centerSpace;
  public final android.widget.RadioButton leftRadioButton;
  public final tv.talmelix.harajuku.ui.view.RelativeRadioGroup radioGroup;
  public final android.widget.RadioButton rightRadioButton;
  /**
   * Listener last given to setOnCheckedChangeListener, read when the bindings run.
   */
  protected tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener mCheckedChangeListener;

  protected ViewChannelListHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.legacy.widget.Space centerSpace,
      android.widget.RadioButton leftRadioButton,
      tv.talmelix.harajuku.ui.view.RelativeRadioGroup radioGroup,
      android.widget.RadioButton rightRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSpace = centerSpace;
    this.leftRadioButton = leftRadioButton;
    this.radioGroup = radioGroup;
    this.rightRadioButton = rightRadioButton;
  }

  public abstract void setOnCheckedChangeListener(tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener CheckedChangeListener);

  public static ViewChannelListHeaderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChannelListHeaderItemBinding bind(View view,
      Object bindingComponent) {
    return (ViewChannelListHeaderItemBinding)bind(bindingComponent, view, 2131558590);
  }
}
