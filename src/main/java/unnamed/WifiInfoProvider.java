/*
 * Classifies the active network as "wifi", "mobile" or "none". For Wi-Fi with includeIdentity
 * true, it also reads the raw SSID and BSSID from WifiManager, which WifiNetworkNormalizer cleans
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

public final class WifiInfoProvider {

    public static WifiInfoResult getNetworkInfo(Context context, boolean includeIdentity) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // No active network or no reported capabilities counts as "none".
        if (capabilities == null) {
            return new WifiInfoResult("none", null, null);
        }
        // Wi-Fi is checked before cellular, so a network reporting both transports is "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            // Without identity, the WifiManager call is skipped entirely.
            if (!includeIdentity) {
                return new WifiInfoResult("wifi", null, null);
            }
            android.net.wifi.WifiInfo info = context.getSystemService(WifiManager.class).getConnectionInfo();
            return new WifiInfoResult("wifi", info.getSSID(), info.getBSSID());
        }
        return new WifiInfoResult(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "mobile" : "none", null, null);
    }
}
