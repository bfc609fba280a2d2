// Stand-in for the androidx data binding adapters: RadioGroup listener binding.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {
  public static void setListeners(RadioGroup view, RadioGroup.OnCheckedChangeListener listener,
      InverseBindingListener attrChange) {
    if (attrChange == null) {
      view.setOnCheckedChangeListener(listener);
    } else {
      view.setOnCheckedChangeListener((group, checkedId) -> {
        if (listener != null) listener.onCheckedChanged(group, checkedId);
        attrChange.onChange();
      });
    }
  }
}
