// Stand-in for PermissionsDispatcher: runtime-permission checks used by the generated *PermissionsDispatcher classes.
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class PermissionUtils {
  private PermissionUtils() {}

  /** True only if every result is a grant; an empty result (request cancelled) is a denial. */
  public static boolean verifyPermissions(int... grantResults) {
    if (grantResults.length == 0) return false;
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) return false;
    }
    return true;
  }

  public static boolean hasSelfPermissions(Context context, String... permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
    for (String permission : permissions) {
      if (fragment.shouldShowRequestPermissionRationale(permission)) return true;
    }
    return false;
  }
}
