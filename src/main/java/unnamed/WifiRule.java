/*
 * Immutable saved rule. In DeviceStateTest, a rule with an empty BSSID matches by SSID alone, and
 * one with a BSSID is tried first.
 */
package unnamed;

/**
 * A saved Wi-Fi rule: the network it matches and the private DNS action ("default", "off" or
 * "opportunistic").
 */
public final class WifiRule {
    public final String ssid;
    public final String bssid;
    public final String action;

    public WifiRule(String ssid, String bssid, String action) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.action = action;
    }
}
