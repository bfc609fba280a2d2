/*
 * Binds the fragment's single EditText, looked up under the platform id android.R.id.edit, and
 * clears it again on unbind after the base binding has done its own part.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

public class SingleLineTextEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SingleLineTextEditFragment target;

  public SingleLineTextEditFragment_ViewBinding(SingleLineTextEditFragment target, View source) {
    super(target, source);
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, android.R.id.edit, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    SingleLineTextEditFragment target = this.target;
    // Unbinding twice throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    super.unbind();
  }
}
