/*
 * Binds ValidationEditText's edit text, icon and error label, and sends focus changes of the edit
 * text to onFocusChanged. Unbind clears the fields and removes the focus listener.
 */
package tv.talmelix.harajuku.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class ValidationEditText_ViewBinding implements Unbinder {
  private ValidationEditText target;

  private View editTextView;

  public ValidationEditText_ViewBinding(final ValidationEditText target, View source) {
    this.target = target;

    View view;
    // The edit view is looked up once and serves both as the editText field and as the focus
    // listener's source, hence a description naming a field and a method.
    view = Utils.findRequiredView(source, android.R.id.edit, "field 'editText' and method 'onFocusChanged'");
    target.editText = Utils.castView(view, android.R.id.edit, "field 'editText'", EditText.class);
    // Kept so unbind can remove the focus listener from the edit view.
    editTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChanged(v, hasFocus);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    ValidationEditText target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.icon = null;
    target.errorText = null;

    editTextView.setOnFocusChangeListener(null);
    editTextView = null;
  }
}
