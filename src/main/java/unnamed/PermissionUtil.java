/*
 * Wi-Fi details count as readable only when fine location is granted and location services are on.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

public final class PermissionUtil {

    public static LocationPermissionState getLocationPermissionState(Context context) {
        // The permission is checked first, so when both are missing the result is
        // PRECISE_LOCATION_PERMISSION_REQUIRED.
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return LocationPermissionState.PRECISE_LOCATION_PERMISSION_REQUIRED;
        }
        if (!context.getSystemService(LocationManager.class).isLocationEnabled()) {
            return LocationPermissionState.LOCATION_SERVICES_DISABLED;
        }
        return LocationPermissionState.AVAILABLE;
    }

    public static boolean canReadWifiInfo(Context context) {
        return getLocationPermissionState(context) == LocationPermissionState.AVAILABLE;
    }
}
