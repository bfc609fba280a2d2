/*
 * Binding contract for an editable description row: one bound String text and references to the
 * EditText and its RelativeLayout root, with setText left to a subclass.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostDescriptionItemBinding extends ViewDataBinding {
  protected String text;

  public final EditText editText;

  public final RelativeLayout rootLayout;

  protected ViewPostDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.rootLayout = rootLayout;
  }

  public abstract void setText(String text);
}
