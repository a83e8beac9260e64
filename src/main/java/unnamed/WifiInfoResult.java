/*
 * Immutable result of WifiInfoProvider.getNetworkInfo; ssid and bssid stay null unless the
 * transport is "wifi" and identity was requested.
 */
package unnamed;

/**
 * The active network's transport ("wifi", "mobile" or "none") and, on Wi-Fi when asked, its SSID
 * and BSSID as the system reports them.
 */
public final class WifiInfoResult {
    public final String transport;
    public final String ssid;
    public final String bssid;

    public WifiInfoResult(String transport, String ssid, String bssid) {
        this.transport = transport;
        this.ssid = ssid;
        this.bssid = bssid;
    }
}
