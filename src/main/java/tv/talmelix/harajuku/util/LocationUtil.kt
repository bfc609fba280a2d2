/*
 * Checks the system LocationManager for an enabled GPS or network provider. A null context, or a
 * service that is not a LocationManager, gives false.
 */
package tv.talmelix.harajuku.util

import android.content.Context
import android.location.LocationManager

object LocationUtil {
    /** True when GPS or network location is switched on. */
    fun isLocationEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
