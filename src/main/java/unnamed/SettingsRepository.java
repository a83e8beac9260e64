/*
 * Loads every setting from the private "settings" preferences file at construction and pushes tile
 * and shortcut choices to the system. Tiles are identified by TileRegistry.key: tile_order,
 * enabled_tiles and shortcut_tiles are comma-joined key lists, and wifi_rules is JSON. The tile
 * services and NetworkMonitorService each build their own instance, so a change made through one
 * instance reaches another only through preferences, when that other instance is constructed.
 * saveEnabledTiles and saveShortcutTiles write whatever their holder holds, so a holder must be
 * set before it is saved.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every setting is loaded once from one preferences file into a holder, and each holder has a
 * read-only view that the view model reads. Writers save to prefs and then set the holder.
 */
public final class SettingsRepository {
    final Context context;
    public final SharedPreferences prefs;
    public final MutableStateHolder vpnEnabled;
    public final ReadOnlyStateHolder vpnEnabledFlow;
    public final MutableStateHolder vpnMode;
    public final ReadOnlyStateHolder vpnModeFlow;
    public final MutableStateHolder tileOrder;
    public final ReadOnlyStateHolder tileOrderFlow;
    public final MutableStateHolder networkRules;
    public final ReadOnlyStateHolder networkRulesFlow;
    public final MutableStateHolder dnsAutoRevert;
    public final ReadOnlyStateHolder dnsAutoRevertFlow;
    public final MutableStateHolder usbDebug;
    public final ReadOnlyStateHolder usbDebugFlow;
    public final MutableStateHolder wifiRules;
    public final ReadOnlyStateHolder wifiRulesSettingFlow;
    public final MutableStateHolder developer;
    public final ReadOnlyStateHolder developerFlow;
    public final MutableStateHolder hideDev;
    public final ReadOnlyStateHolder hideDevFlow;
    public final MutableStateHolder hostname;
    public final ReadOnlyStateHolder hostnameFlow;
    public final MutableStateHolder usbAutoRevert;
    public final ReadOnlyStateHolder usbAutoRevertFlow;
    public final MutableStateHolder revertSource;
    public final ReadOnlyStateHolder revertSourceFlow;
    public final MutableStateHolder vpnDetectionEnabled;
    public final ReadOnlyStateHolder vpnDetectionEnabledFlow;
    public final MutableStateHolder vpnDetectionMode;
    public final ReadOnlyStateHolder vpnDetectionModeFlow;
    public final MutableStateHolder networkTypeDetection;
    public final ReadOnlyStateHolder networkTypeDetectionFlow;
    public final MutableStateHolder mobileHost;
    public final ReadOnlyStateHolder mobileHostFlow;
    public final MutableStateHolder wifiHost;
    public final ReadOnlyStateHolder wifiHostFlow;
    public final MutableStateHolder wifiDnsHostname;
    public final ReadOnlyStateHolder wifiDnsHostnameFlow;
    public final MutableStateHolder dnsModeAlt;
    public final ReadOnlyStateHolder dnsModeAltFlow;
    public final MutableStateHolder detectionMode;
    public final ReadOnlyStateHolder networkTypeFlow;
    public final MutableStateHolder wifiEnabled;
    public final ReadOnlyStateHolder wifiEnabledFlow;
    public final MutableStateHolder mobileEnabled;
    public final ReadOnlyStateHolder mobileEnabledFlow;
    public final MutableStateHolder mobileDnsHostname;
    public final ReadOnlyStateHolder mobileDnsHostnameFlow;
    public final MutableStateHolder usbAlt;
    public final ReadOnlyStateHolder usbAltFlow;
    public final MutableStateHolder tileMode;
    public final ReadOnlyStateHolder tileModeFlow;
    public final MutableStateHolder shortcut;
    public final ReadOnlyStateHolder shortcutFlow;
    public final MutableStateHolder maxEnabledTiles;
    public final ReadOnlyStateHolder maxEnabledTilesFlow;
    public final MutableStateHolder enabledTiles;
    public final ReadOnlyStateHolder enabledTilesFlow;
    public final MutableStateHolder shortcutTiles;
    public final ReadOnlyStateHolder shortcutTilesFlow;
    public final MutableStateHolder pinnedShortcutsWhenDisabled;
    public final ReadOnlyStateHolder pinnedShortcutsWhenDisabledFlow;

    public SettingsRepository(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Keys of every tile in declaration order, here "private_dns,usb_debugging". As the
        // default for tile_order and enabled_tiles, it makes every tile enabled, in that order,
        // when nothing has been saved.
        String allTiles = TextUtils.join(",", TileRegistry.keysOf(Arrays.asList(TileRegistry.values())));
        vpnEnabled = StateHolders.of(prefs.getBoolean("vpn_enabled", false));
        vpnEnabledFlow = new ReadOnlyStateHolder(vpnEnabled);
        vpnMode = StateHolders.of(prefs.getString("vpn_mode", null));
        vpnModeFlow = new ReadOnlyStateHolder(vpnMode);
        // Saved keys are matched to tiles in saved order. Unknown keys are dropped, and tiles
        // missing from the saved list are not added back, so a saved "usb_debugging" alone gives a
        // one-tile order.
        List<TileRegistry> order = new ArrayList<>();
        for (String key : keys("tile_order", allTiles)) {
            for (TileRegistry tile : TileRegistry.values()) {
                if (tile.key.equals(key)) {
                    order.add(tile);
                }
            }
        }
        tileOrder = StateHolders.of(order);
        tileOrderFlow = new ReadOnlyStateHolder(tileOrder);
        networkRules = StateHolders.of(prefs.getString("network_rules", null));
        networkRulesFlow = new ReadOnlyStateHolder(networkRules);
        dnsAutoRevert = StateHolders.of(prefs.getBoolean("dns_enable_auto_revert", false));
        dnsAutoRevertFlow = new ReadOnlyStateHolder(dnsAutoRevert);
        usbDebug = StateHolders.of(prefs.getBoolean("usb_debug", false));
        usbDebugFlow = new ReadOnlyStateHolder(usbDebug);
        wifiRules = StateHolders.of(loadWifiRules());
        wifiRulesSettingFlow = new ReadOnlyStateHolder(wifiRules);
        developer = StateHolders.of(prefs.getBoolean("developer", false));
        developerFlow = new ReadOnlyStateHolder(developer);
        hideDev = StateHolders.of(prefs.getBoolean("usb_also_hide_dev_options", false));
        hideDevFlow = new ReadOnlyStateHolder(hideDev);
        hostname = StateHolders.of(prefs.getString("hostname", null));
        hostnameFlow = new ReadOnlyStateHolder(hostname);
        usbAutoRevert = StateHolders.of(prefs.getBoolean("usb_enable_auto_revert", false));
        usbAutoRevertFlow = new ReadOnlyStateHolder(usbAutoRevert);
        revertSource = StateHolders.of(prefs.getString("revert_source", null));
        revertSourceFlow = new ReadOnlyStateHolder(revertSource);
        vpnDetectionEnabled = StateHolders.of(prefs.getBoolean("vpn_detection_enabled", false));
        vpnDetectionEnabledFlow = new ReadOnlyStateHolder(vpnDetectionEnabled);
        vpnDetectionMode = StateHolders.of(prefs.getString("vpn_detection_mode", "tile_only"));
        vpnDetectionModeFlow = new ReadOnlyStateHolder(vpnDetectionMode);
        networkTypeDetection = StateHolders.of(prefs.getBoolean("network_type_detection_enabled", false));
        networkTypeDetectionFlow = new ReadOnlyStateHolder(networkTypeDetection);
        mobileHost = StateHolders.of(prefs.getString("mobile_host", null));
        mobileHostFlow = new ReadOnlyStateHolder(mobileHost);
        wifiHost = StateHolders.of(prefs.getString("wifi_host", null));
        wifiHostFlow = new ReadOnlyStateHolder(wifiHost);
        wifiDnsHostname = StateHolders.of(prefs.getString("dns_hostname_on_wifi", null));
        wifiDnsHostnameFlow = new ReadOnlyStateHolder(wifiDnsHostname);
        dnsModeAlt = StateHolders.of(prefs.getString("dns_mode_alt", null));
        dnsModeAltFlow = new ReadOnlyStateHolder(dnsModeAlt);
        // Defaults to "tile_only", in which PrivateDnsTileService runs detection when shown;
        // RevertCoroutine keeps the network service running only for "background".
        detectionMode = StateHolders.of(prefs.getString("network_detection_mode", "tile_only"));
        networkTypeFlow = new ReadOnlyStateHolder(detectionMode);
        wifiEnabled = StateHolders.of(prefs.getBoolean("wifi_enabled", false));
        wifiEnabledFlow = new ReadOnlyStateHolder(wifiEnabled);
        mobileEnabled = StateHolders.of(prefs.getBoolean("mobile_enabled", false));
        mobileEnabledFlow = new ReadOnlyStateHolder(mobileEnabled);
        mobileDnsHostname = StateHolders.of(prefs.getString("dns_hostname_on_mobile", null));
        mobileDnsHostnameFlow = new ReadOnlyStateHolder(mobileDnsHostname);
        usbAlt = StateHolders.of(prefs.getBoolean("usb_also_disable_wireless_debugging", false));
        usbAltFlow = new ReadOnlyStateHolder(usbAlt);
        tileMode = StateHolders.of(prefs.getString("tile_mode", null));
        tileModeFlow = new ReadOnlyStateHolder(tileMode);
        shortcut = StateHolders.of(prefs.getBoolean("shortcut", false));
        shortcutFlow = new ReadOnlyStateHolder(shortcut);
        // The default cap of 5 is above the two tiles TileRegistry holds, so by default it trims
        // nothing.
        maxEnabledTiles = StateHolders.of(prefs.getInt("max_enabled_tiles", 5));
        maxEnabledTilesFlow = new ReadOnlyStateHolder(maxEnabledTiles);
        enabledTiles = StateHolders.of(keys("enabled_tiles", allTiles));
        enabledTilesFlow = new ReadOnlyStateHolder(enabledTiles);
        // The empty default gives an empty set, so there are no dynamic shortcuts until
        // shortcut_tiles is saved.
        shortcutTiles = StateHolders.of(keys("shortcut_tiles", ""));
        shortcutTilesFlow = new ReadOnlyStateHolder(shortcutTiles);
        pinnedShortcutsWhenDisabled = StateHolders.of(prefs.getBoolean("allow_pinned_shortcuts_when_disabled_v1", false));
        pinnedShortcutsWhenDisabledFlow = new ReadOnlyStateHolder(pinnedShortcutsWhenDisabled);
    }

    /**
     * The ordered set of keys saved comma-joined under key.
     */
    private Set<String> keys(String key, String defaultValue) {
        // A LinkedHashSet keeps first occurrences in saved order and drops repeats, so "a,b,a"
        // gives [a, b].
        Set<String> keys = new LinkedHashSet<>();
        for (String saved : prefs.getString(key, defaultValue).split(",")) {
            // Empty pieces are skipped, so "" gives an empty set and "a,,b" gives [a, b].
            if (!saved.isEmpty()) {
                keys.add(saved);
            }
        }
        return keys;
    }

    /**
     * wifi_rules holds a JSON array of {"ssid", "bssid", "action"}; a value that is not such an
     * array reads as no rules.
     */
    private List<WifiRule> loadWifiRules() {
        List<WifiRule> rules = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString("wifi_rules", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject rule = array.getJSONObject(i);
                // optString yields "" for a missing ssid or bssid, and a missing action becomes
                // "default", which defers to the Wi-Fi hostname.
                rules.add(new WifiRule(rule.optString("ssid"), rule.optString("bssid"), rule.optString("action", "default")));
            }
        } catch (JSONException e) {
            // Clearing drops the rules already read, so one bad element, such as an entry that is
            // not an object, empties the whole list.
            rules.clear();
        }
        return rules;
    }

    public boolean isNetworkTypeDetectionEnabled() {
        return (Boolean) networkTypeDetection.getValue();
    }

    public String getDetectionMode() {
        return (String) detectionMode.getValue();
    }

    public void setDetectionMode(String mode) {
        // apply saves asynchronously; the holder is set right after, so readers of this instance
        // see the new mode at once.
        prefs.edit().putString("network_detection_mode", mode).apply();
        detectionMode.setValue(mode);
    }

    public boolean hasWifiRules() {
        // Reads the list loaded at construction, so rules saved later through another instance are
        // not seen here.
        return !((List) wifiRules.getValue()).isEmpty();
    }

    /**
     * Walks tiles in their own order and keeps allowed ones until max are kept. With tiles
     * [usb_debugging, private_dns], both allowed and max 1, the result is [usb_debugging]. A max
     * of 0 or less keeps nothing.
     */
    private static Set<String> keep(Set tiles, Collection allowed, int max) {
        Set<String> kept = new LinkedHashSet<>();
        for (Object tile : tiles) {
            if (allowed.contains(tile) && kept.size() < max) {
                kept.add((String) tile);
            }
        }
        return kept;
    }

    /**
     * Keeps, in the set's order, the keys of tile_order, at most max_enabled_tiles of them.
     */
    public Set normalizeEnabledTiles(Set tiles) {
        // The allowed keys come from tile_order, so a tile left out of the saved order can never
        // be kept as enabled.
        return keep(tiles, TileRegistry.keysOf((List) tileOrder.getValue()), (Integer) maxEnabledTiles.getValue());
    }

    /**
     * Keeps enabled tiles only, at most 4 of them.
     */
    public Set normalizeShortcutTiles(Set tiles) {
        // Checks against the enabledTiles holder as it stands at the call, so shortcut tiles
        // follow whatever enabled set is held then.
        return keep(tiles, (Set) enabledTiles.getValue(), 4);
    }

    public void saveEnabledTiles() {
        // Writes the holder's set comma-joined, the form keys() reads back.
        prefs.edit().putString("enabled_tiles", TextUtils.join(",", (Set) enabledTiles.getValue())).apply();
    }

    public void saveShortcutTiles() {
        prefs.edit().putString("shortcut_tiles", TextUtils.join(",", (Set) shortcutTiles.getValue())).apply();
    }

    /**
     * Each tile's service is enabled only while its tile is, so the system offers enabled tiles
     * alone.
     */
    public void updateTiles() {
        Set enabled = (Set) enabledTiles.getValue();
        for (TileRegistry tile : TileRegistry.values()) {
            // Every tile's component is set, disabled ones included. DONT_KILL_APP keeps the app's
            // process running through the change.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, tile.service),
                    enabled.contains(tile.key) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Dynamic shortcuts follow shortcut_tiles, each opening MainActivity with the tile's key.
     * Pinned shortcuts of disabled tiles are disabled unless they are allowed to stay.
     */
    public void updateShortcuts() {
        ShortcutManager shortcuts = context.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> dynamic = new ArrayList<>();
        for (TileRegistry tile : TileRegistry.values()) {
            if (((Set) shortcutTiles.getValue()).contains(tile.key)) {
                // Shortcuts are added in TileRegistry order, not in the saved order of
                // shortcut_tiles. The id is the tile key, so pinned ids below can be matched
                // against enabled_tiles, and MainActivity reads the same key from the "tile"
                // extra.
                dynamic.add(new ShortcutInfo.Builder(context, tile.key)
                        .setShortLabel(context.getString(tile.label))
                        .setIcon(Icon.createWithResource(context, com.rbn.qtsettings.R.drawable.ic_tile))
                        .setIntent(new Intent(context, MainActivity.class).setAction(Intent.ACTION_VIEW).putExtra("tile", tile.key))
                        .build());
            }
        }
        // Replaces the whole dynamic list, so a tile removed from shortcut_tiles loses its
        // shortcut here.
        shortcuts.setDynamicShortcuts(dynamic);
        List<String> enable = new ArrayList<>();
        List<String> disable = new ArrayList<>();
        boolean allowed = (Boolean) pinnedShortcutsWhenDisabled.getValue();
        for (ShortcutInfo pinned : shortcuts.getPinnedShortcuts()) {
            (allowed || ((Set) enabledTiles.getValue()).contains(pinned.getId()) ? enable : disable).add(pinned.getId());
        }
        shortcuts.enableShortcuts(enable);
        shortcuts.disableShortcuts(disable);
    }

    /**
     * With network-type detection on, the first rule that matches the network (by BSSID where the
     * rule has one, else by SSID) sets its private DNS mode unless its action is "default";
     * otherwise the Wi-Fi hostname, if one is set, is applied.
     */
    public static void onWifiNetworkDetected(SettingsRepository settings, WifiInfo network) {
        if (!settings.isNetworkTypeDetectionEnabled()) {
            return;
        }
        // Rules are tried in saved order, and only the first match counts.
        for (WifiRule rule : (List<WifiRule>) settings.wifiRules.getValue()) {
            // A rule with a BSSID ignores its SSID and compares the BSSID case-insensitively. A
            // rule without one compares the SSID exactly, case included.
            if (rule.bssid.isEmpty() ? rule.ssid.equals(network.ssid) : rule.bssid.equalsIgnoreCase(network.bssid)) {
                // Example: a rule with SSID "Home", no BSSID and action "off", met on network
                // "Home", sets the mode to off and returns, so the Wi-Fi hostname is not applied.
                if (!rule.action.equals("default")) {
                    ModeResolver.applyPrivateDnsMode(settings.context, rule.action);
                    return;
                }
                // A matching "default" rule stops the search and falls through to the hostname,
                // even if a later rule would also match.
                break;
            }
        }
        String hostname = (String) settings.wifiDnsHostname.getValue();
        // When no rule applies and no Wi-Fi hostname is set, nothing is written and the mode stays
        // as it was.
        if (!TextUtils.isEmpty(hostname)) {
            ModeResolver.applyPrivateDnsHostname(settings.context, hostname);
        }
    }
}
