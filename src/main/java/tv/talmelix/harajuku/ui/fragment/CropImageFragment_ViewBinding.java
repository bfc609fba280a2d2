/*
 * Butter Knife binder for CropImageFragment: after BaseFragment's bindings are made, it looks up
 * the crop view and the progress container as required views, and unbind clears them before the
 * base unbind runs.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;

import tv.talmelix.harajuku.R;

public class CropImageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CropImageFragment target;

  public CropImageFragment_ViewBinding(CropImageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the layout lacks the id, so the fragment uses both fields without
    // null checks.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop, "field 'cropImageView'", CropImageView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'progressContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CropImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
    target.progressContainer = null;

    // This class's fields are cleared first, then the base binding clears its own.
    super.unbind();
  }
}
