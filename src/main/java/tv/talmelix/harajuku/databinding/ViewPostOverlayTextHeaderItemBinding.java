/*
 * Holds typed references to the three text views of the overlay text header row. No variables are
 * bound, so their content can only change through these fields.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostOverlayTextHeaderItemBinding extends ViewDataBinding {
  public final TextView afterText;

  public final TextView title;

  public final TextView titleText;

  protected ViewPostOverlayTextHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView afterText, TextView title, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterText = afterText;
    this.title = title;
    this.titleText = titleText;
  }
}
