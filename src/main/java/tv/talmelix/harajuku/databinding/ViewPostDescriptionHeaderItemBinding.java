/*
 * Holds typed references to the four text views of the post description header row. It declares no
 * bound variables, so any content for these views has to be set through the fields themselves.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class ViewPostDescriptionHeaderItemBinding extends ViewDataBinding {
  public final TextView afterText;

  public final ShapeTextView count;

  public final TextView title;

  public final TextView titleText;

  protected ViewPostDescriptionHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView afterText, ShapeTextView count, TextView title,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterText = afterText;
    this.count = count;
    this.title = title;
    this.titleText = titleText;
  }
}
