/*
 * Multi-camera access through the static Camera API, where camera ids run from 0 to
 * getCameraCount() minus one.
 */
package tv.talmelix.harajuku.ui.view.camera;

import android.hardware.Camera;

public class CameraHelperGB implements CameraHelper.CameraHelperImpl {
  @Override
  public int getCameraCount() {
    return Camera.getNumberOfCameras();
  }

  @Override
  public Camera openCamera(int id) {
    return Camera.open(id);
  }

  @Override
  public void getCameraInfo(int id, CameraHelper.CameraInfo2 info) {
    // Copies the facing and orientation of a fresh platform CameraInfo into CameraInfo2, so
    // callers get the same type from both implementations.
    Camera.CameraInfo hoge = new Camera.CameraInfo();
    Camera.getCameraInfo(id, hoge);
    info.facing = hoge.facing;
    info.orientation = hoge.orientation;
  }
}
