/*
 * Extends the parent binding with the imageContainer field. The super constructor binds the
 * inherited views first, and unbind clears imageContainer before letting the parent clear the
 * rest.
 */
package tv.talmelix.harajuku.ui.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class ZipCodeEditText_ViewBinding extends ValidationEditText_ViewBinding {
  /**
   * Own copy of the target, since the parent's field is private.
   */
  private ZipCodeEditText target;

  public ZipCodeEditText_ViewBinding(ZipCodeEditText target, View source) {
    super(target, source);

    this.target = target;

    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ZipCodeEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContainer = null;

    super.unbind();
  }
}
