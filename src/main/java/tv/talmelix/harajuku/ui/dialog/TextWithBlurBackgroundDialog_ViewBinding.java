/*
 * Fills the dialog's textView field from the view with id text, which has to be a TextView, and
 * nulls the field on the first unbind; unbinding twice throws IllegalStateException.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.common.R;

public class TextWithBlurBackgroundDialog_ViewBinding implements Unbinder {
  private TextWithBlurBackgroundDialog target;

  public TextWithBlurBackgroundDialog_ViewBinding(TextWithBlurBackgroundDialog target, View source) {
    this.target = target;

    // Throws if that view is missing or is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    TextWithBlurBackgroundDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
