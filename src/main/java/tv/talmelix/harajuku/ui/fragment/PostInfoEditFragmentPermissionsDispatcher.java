/*
 * Runs a PostInfoEditFragment action only once the permissions it needs are held. Each
 * with...Check method runs its action at once if the permissions are already granted, or else asks
 * the fragment to request them under a request code. onRequestPermissionsResult maps that code
 * back to the same action on a grant, or to a settings or fallback handler on a denial. The four
 * codes tie each permission set to one action, so the storage and gallery sets, though identical,
 * lead to different actions.
 */
package tv.talmelix.harajuku.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class PostInfoEditFragmentPermissionsDispatcher {
  private static final String[] storagePermissions = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] locationPermissions = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private static final String[] galleryPermissions = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] cameraPermissions = new String[] {"android.permission.CAMERA"};

  /**
   * Request codes must stay distinct: onRequestPermissionsResult tells the pending actions apart
   * by code alone.
   */
  private static final int REQUEST_STORAGEPERMISSION = 2;

  private static final int REQUEST_LOCATIONPERMISSION = 3;

  private static final int REQUEST_GALLERYPERMISSION = 4;

  private static final int REQUEST_CAMERAPERMISSION = 5;

  private PostInfoEditFragmentPermissionsDispatcher() {
  }

  static void withStoragePermissionCheck(PostInfoEditFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), storagePermissions)) {
      target.loadVideoFromArgs();
    } else {
      // Requested on the fragment, so the result comes back through the fragment's own callback,
      // which must forward it to onRequestPermissionsResult for the action to run.
      target.requestPermissions(storagePermissions, REQUEST_STORAGEPERMISSION);
    }
  }

  static void onRequestPermissionsResult(PostInfoEditFragment target, int requestCode,
      int[] grantResults) {
    // Codes not listed here reach default and are ignored. On a denial,
    // shouldShowRequestPermissionRationale returning false leads to a settings snackbar, while
    // true falls back to that case's own handler.
    switch (requestCode) {
      case REQUEST_STORAGEPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.loadVideoFromArgs();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
            target.showSettingsSnackbar();
          } else {
            target.onEmptyAction();
          }
        }
        break;
      case REQUEST_LOCATIONPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openPlacePicker();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
            target.showLocationSettingsSnackbar();
          } else {
            target.showErrorSnackbar();
          }
        }
        break;
      case REQUEST_GALLERYPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.submitPost();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, galleryPermissions)) {
            target.showSettingsSnackbar();
          } else {
            target.onEmptyAction();
          }
        }
        break;
      case REQUEST_CAMERAPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startThumbnailCrop();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showSettingsSnackbar();
          } else {
            target.showErrorSnackbar();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Example: without location permission this requests both location permissions under code 3; a
   * later result with every entry granted reaches openPlacePicker through
   * onRequestPermissionsResult.
   */
  static void withLocationPermissionCheck(PostInfoEditFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), locationPermissions)) {
      target.openPlacePicker();
    } else {
      target.requestPermissions(locationPermissions, REQUEST_LOCATIONPERMISSION);
    }
  }

  static void withGalleryPermissionCheck(PostInfoEditFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), galleryPermissions)) {
      target.submitPost();
    } else {
      target.requestPermissions(galleryPermissions, REQUEST_GALLERYPERMISSION);
    }
  }

  static void withCameraPermissionCheck(PostInfoEditFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissions)) {
      target.startThumbnailCrop();
    } else {
      target.requestPermissions(cameraPermissions, REQUEST_CAMERAPERMISSION);
    }
  }
}
