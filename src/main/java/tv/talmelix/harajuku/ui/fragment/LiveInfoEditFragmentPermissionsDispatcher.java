/*
 * Runs LiveInfoEditFragment's photo capture behind the CAMERA permission.
 * takeThumbnailPhotoWithCheck runs it at once when the permission is held, and otherwise requests
 * it with code 0. The fragment must pass its permission results to onRequestPermissionsResult,
 * which runs the capture on a grant and shows one of two snackbars on a denial.
 */
package tv.talmelix.harajuku.ui.fragment;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs LiveInfoEditFragment's camera shot once the camera permission is granted (request code 0).
 */
final class LiveInfoEditFragmentPermissionsDispatcher {

  private static final String[] takeThumbnailPhotoPermissions = {"android.permission.CAMERA"};

  private LiveInfoEditFragmentPermissionsDispatcher() {}

  static void takeThumbnailPhotoWithCheck(LiveInfoEditFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), takeThumbnailPhotoPermissions)) {
      // Already granted, so the capture runs at once with no prompt.
      target.takeThumbnailPhoto();
    } else {
      // Requested through the fragment, so the result comes back to the fragment's
      // onRequestPermissionsResult with this code.
      target.requestPermissions(takeThumbnailPhotoPermissions, 0);
    }
  }

  static void onRequestPermissionsResult(LiveInfoEditFragment target, int requestCode, int[] grantResults) {
    // Codes other than 0 belong to other requests and are ignored.
    if (requestCode != 0) {
      return;
    }
    if (PermissionUtils.verifyPermissions(grantResults)) {
      target.takeThumbnailPhoto();
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, takeThumbnailPhotoPermissions)) {
      target.showNoticeSnackbar();
    } else {
      target.showPermissionSnackbar();
    }
  }
}
