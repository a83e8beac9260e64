/*
 * Immutable SSID and BSSID pair, the form WifiNetworkNormalizer returns after cleaning raw values.
 */
package unnamed;

/**
 * A Wi-Fi network as the app knows it; either part may be unknown (null).
 */
public final class WifiInfo {
    public final String ssid;
    public final String bssid;

    public WifiInfo(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }
}
