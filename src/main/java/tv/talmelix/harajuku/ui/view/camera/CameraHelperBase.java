/*
 * Fallback camera access for platform levels below Gingerbread that exposes at most one camera,
 * reported as back-facing.
 */
package tv.talmelix.harajuku.ui.view.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class CameraHelperBase implements CameraHelper.CameraHelperImpl {

  private final Context context;

  public CameraHelperBase(Context context) {
    this.context = context;
  }

  private boolean hasCamera() {
    return context.getPackageManager().hasSystemFeature(
        PackageManager.FEATURE_CAMERA);
  }

  @Override
  public int getCameraCount() {
    // Returns 1 when the package manager reports FEATURE_CAMERA, otherwise 0.
    return hasCamera() ? 1 : 0;
  }

  @Override
  public Camera openCamera(int id) {
    // The id is ignored, and the default camera is always opened.
    return Camera.open();
  }

  @Override
  public void getCameraInfo(int id, CameraHelper.CameraInfo2 info) {
    info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    // These values are fixed whatever the id: back-facing, orientation 90.
    info.orientation = 90;
  }
}
