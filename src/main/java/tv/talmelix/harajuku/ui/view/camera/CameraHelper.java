/*
 * Gives callers one camera API at any platform level. The constructor picks a multi-camera
 * implementation on Gingerbread or later and a single-camera fallback below that, and each public
 * method delegates to it. getCameraInfo writes camera details into a CameraInfo2 that the caller
 * supplies.
 */
package tv.talmelix.harajuku.ui.view.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;

public class CameraHelper {

  private final CameraHelperImpl impl;


  public CameraHelper(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      impl = new CameraHelperGB();
    } else {
      impl = new CameraHelperBase(context);
    }
  }

  public int getCameraCount() {
    return impl.getCameraCount();
  }

  public Camera openCamera(int id) {
    return impl.openCamera(id);
  }

  public void getCameraInfo(int id, CameraInfo2 info) {
    impl.getCameraInfo(id, info);
  }


  public static class CameraInfo2 {
    public int facing;
    public int orientation;
  }

  public interface CameraHelperImpl {
    int getCameraCount();
    Camera openCamera(int id);
    void getCameraInfo(int id, CameraInfo2 info);
  }


}
