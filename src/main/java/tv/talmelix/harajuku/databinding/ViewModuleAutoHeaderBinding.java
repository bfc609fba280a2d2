/*
 * Holds the LinearLayout header of a module header layout for direct access; a subclass supplies
 * the mapped view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleAutoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  protected ViewModuleAutoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}
