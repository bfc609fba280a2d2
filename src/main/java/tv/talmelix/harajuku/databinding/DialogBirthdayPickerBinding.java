/*
 * Exposes the birthday picker dialog's date picker and container, plus three bound variables: a
 * confirm click listener, a flag for showing the label, and an outside click listener. A subclass
 * supplies the abstract setters and turns them into view updates. inflate builds the layout with
 * no parent and no attachment.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBirthdayPickerBinding extends ViewDataBinding {
  public final DatePicker datePicker;

  public final RelativeLayout container;

  protected View.OnClickListener confirmClickListener;

  protected boolean showLabel;

  protected View.OnClickListener outsideClickListener;

  protected DialogBirthdayPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.container = container;
  }

  public abstract void setConfirmClickListener(View.OnClickListener confirmClickListener);

  public abstract void setShowLabel(boolean showLabel);

  public abstract void setOutsideClickListener(View.OnClickListener outsideClickListener);

  public static DialogBirthdayPickerBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBirthdayPickerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and false for attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<DialogBirthdayPickerBinding>inflateInternal(inflater, tv.talmelix.harajuku.R.layout.dialog_birthday_picker, null, false, bindingComponent);
  }
}
