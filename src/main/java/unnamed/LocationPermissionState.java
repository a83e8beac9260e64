/*
 * Outcome of PermissionUtil's check on whether Wi-Fi network details can be read.
 */
package unnamed;

public enum LocationPermissionState {
    AVAILABLE,
    PRECISE_LOCATION_PERMISSION_REQUIRED,
    LOCATION_SERVICES_DISABLED
}
