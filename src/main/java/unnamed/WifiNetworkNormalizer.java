/*
 * Turns the raw Wi-Fi identity from the system into the form saved rules are compared against;
 * callers must handle a null result.
 */
package unnamed;

import java.util.Locale;

public final class WifiNetworkNormalizer {

    /**
     * The SSID loses its quotes and the BSSID is lower case; the placeholders the system reports
     * for an unknown network read as null, and a network with neither part known is null.
     */
    public static WifiInfo normalize(WifiInfo info) {
        String ssid = info.ssid;
        // The length check keeps a lone quote character, which both starts and ends with a quote,
        // from reaching substring(1, 0). For example, "\"Home\"" becomes "Home".
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        if (ssid != null && (ssid.equals("<unknown ssid>") || TextUtil.isBlank(ssid))) {
            ssid = null;
        }
        // Locale.ROOT keeps lower-casing independent of the device language; "AA:BB:CC:DD:EE:FF"
        // becomes "aa:bb:cc:dd:ee:ff".
        String bssid = info.bssid == null ? null : info.bssid.toLowerCase(Locale.ROOT);
        if ("02:00:00:00:00:00".equals(bssid)) {
            bssid = null;
        }
        return ssid == null && bssid == null ? null : new WifiInfo(ssid, bssid);
    }
}
