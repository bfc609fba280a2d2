/*
 * Gates two camera actions behind the runtime CAMERA permission. checkCameraPermission leads to
 * takeProfilePhoto and checkCameraPermissionAgain leads to takeCoverPhoto. Each one runs its
 * action at once if the permission is already held, and otherwise requests it with its own request
 * code (0 or 1). The fragment must pass its permission results to handleCameraPermissionResult,
 * which uses that code to choose which action to resume.
 */
package tv.talmelix.harajuku.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class NewProfileEditFragmentPermissionsDispatcher {

  /**
   * Permission array for the profile-photo path, requested with code 0.
   */
  private static final String[] cameraPermissions = {"android.permission.CAMERA"};
  
  /**
   * Holds the same single permission for the cover-photo path, requested with code 1.
   */
  private static final String[] cameraPermissionsRetry = {"android.permission.CAMERA"};

  private NewProfileEditFragmentPermissionsDispatcher() {}

  static void checkCameraPermission(NewProfileEditFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissions)) {
      target.takeProfilePhoto();
    } else {
      // Code 0 must stay in step with case 0 of handleCameraPermissionResult.
      target.requestPermissions(cameraPermissions, 0);
    }
  }

  /**
   * The request code picks the action: 0 resumes takeProfilePhoto and 1 resumes takeCoverPhoto. On
   * denial the settings snackbar is shown. Any other code is ignored.
   */
  static void handleCameraPermissionResult(NewProfileEditFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 0:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takeProfilePhoto();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
          target.showSettingsSnackbar();
        } else {
          target.showSettingsSnackbar();
        }
      }
      break;
      case 1:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takeCoverPhoto();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissionsRetry)) {
          target.showSettingsSnackbar();
        } else {
          target.showSettingsSnackbar();
        }
      }
      break;
      default:
      break;
    }
  }

  static void checkCameraPermissionAgain(NewProfileEditFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissionsRetry)) {
      target.takeCoverPhoto();
    } else {
      // Code 1 must stay in step with case 1 of handleCameraPermissionResult.
      target.requestPermissions(cameraPermissionsRetry, 1);
    }
  }
}
