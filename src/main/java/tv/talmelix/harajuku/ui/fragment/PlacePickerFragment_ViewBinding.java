/*
 * Binds PlacePickerFragment's error and progress containers after the base list bindings, and
 * clears them again on unbind.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class PlacePickerFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private PlacePickerFragment target;

  public PlacePickerFragment_ViewBinding(PlacePickerFragment target, View source) {
    super(target, source);
    this.target = target;

    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'errorContainer'", ViewGroup.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PlacePickerFragment target = this.target;
    // A second unbind throws because target is nulled on the first; these fields are cleared
    // before the base bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorContainer = null;
    target.progressContainer = null;

    super.unbind();
  }
}
