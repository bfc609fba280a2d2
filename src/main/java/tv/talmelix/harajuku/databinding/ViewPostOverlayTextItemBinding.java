/*
 * Binding contract for an editable overlay text row: a bound String text, a label TextView and an
 * EditText, with setText left to a subclass.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostOverlayTextItemBinding extends ViewDataBinding {
  protected String text;

  public final TextView labelText;

  public final EditText editText;

  protected ViewPostOverlayTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.editText = editText;
  }

  public abstract void setText(String text);
}
