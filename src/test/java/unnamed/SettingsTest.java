/*
 * Runs the settings layer on a Robolectric device. Values set through SettingsViewModel must show
 * in its read-only flows and also reach storage. Enabling a tile must respect a maximum count and
 * switch that tile's service component, shortcut choices must follow the enabled tiles in
 * ShortcutManager, and the two Quick Settings tile services must flip the global settings they
 * control. A second SettingsRepository built from app() reads storage again, which is how these
 * tests check that values persist.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestDevice.app;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.provider.Settings;
import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowShortcutManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Reads each flow's current value in argument order, so a whole group of settings is compared
     * with one array assertion.
     */
    private static Object[] values(ReadOnlyStateHolder... flows) {
        Object[] values = new Object[flows.length];
        for (int i = 0; i < flows.length; i++) {
            values[i] = flows[i].getValue();
        }
        return values;
    }

    private static List<Object> keys(MutableStateHolder tiles) {
        // Copies the set into a list so that its iteration order is compared as well; the tile
        // tests expect tiles in the order they were enabled.
        return new ArrayList<>((Set) tiles.getValue());
    }

    private static int componentState(Class<?> service) {
        // Reads the enabled state that the package manager holds for the service's component,
        // which setTileEnabled is expected to change.
        return app().getPackageManager().getComponentEnabledSetting(new ComponentName(app(), service));
    }

    @Test
    public void savedSettingsReachTheFlowsAndAreReadBack() {
        SettingsViewModel viewModel = new SettingsViewModel(new SettingsRepository(app()));
        viewModel.setVpnDetectionEnabled(true);
        viewModel.setVpnDetectionMode("background");
        viewModel.setDnsAutoRevert(true);
        viewModel.setUsbAutoRevert(true);
        viewModel.setPinnedShortcutsWhenDisabled(true);
        viewModel.setDnsHostnameOnMobile("mobile.example");
        viewModel.setDnsHostnameOnWifi("wifi.example");
        // The expected values follow the flow order below: VPN detection, its mode, DNS
        // auto-revert, USB auto-revert, pinned shortcuts, then the mobile and Wi-Fi DNS hostnames.
        Object[] saved = {true, "background", true, true, true, "mobile.example", "wifi.example"};
        assertArrayEquals(saved, values(viewModel.settingsVpnDetectionEnabled, viewModel.settingsVpnDetectionMode,
                viewModel.settingsDnsAutoRevert, viewModel.settingsUsbAutoRevert, viewModel.settingsPinnedShortcutsWhenDisabled,
                viewModel.settingsMobileDnsHostname, viewModel.settingsWifiDnsHostname));
        // A new repository reads storage again, so matching values show the setters wrote through
        // to storage and not only into memory.
        SettingsRepository reread = new SettingsRepository(app());
        assertArrayEquals(saved, values(reread.vpnDetectionEnabledFlow, reread.vpnDetectionModeFlow, reread.dnsAutoRevertFlow,
                reread.usbAutoRevertFlow, reread.pinnedShortcutsWhenDisabledFlow, reread.mobileDnsHostnameFlow,
                reread.wifiDnsHostnameFlow));
    }

    @Test
    public void tilesAreEnabledInOrderWithinTheLimit() {
        SettingsRepository settings = new SettingsRepository(app());
        SettingsViewModel viewModel = new SettingsViewModel(settings);
        // With no saved settings, these two tiles start enabled, in this order.
        assertEquals(Arrays.asList("private_dns", "usb_debugging"), keys(settings.enabledTiles));
        viewModel.setTileShortcut("private_dns", true);
        // Turning the tile off must also drop the shortcut set just before it and disable the
        // tile's service component, as the assertions below show.
        viewModel.setTileEnabled("private_dns", false);
        assertEquals(Arrays.asList("usb_debugging"), keys(settings.enabledTiles));
        assertEquals(Arrays.asList(), keys(settings.shortcutTiles));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, componentState(PrivateDnsTileService.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, componentState(UsbDebuggingTileService.class));

        viewModel.setTileEnabled("private_dns", true);
        // The wifi request leaves no trace in the reread set, and private_dns now follows
        // usb_debugging because it was enabled again later.
        viewModel.setTileEnabled("wifi", true);
        assertEquals(Arrays.asList("usb_debugging", "private_dns"), keys(new SettingsRepository(app()).enabledTiles));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, componentState(PrivateDnsTileService.class));

        // Lowering max_enabled_tiles to 1 with one tile already saved means the next enable must
        // be refused; commit writes synchronously, so the new repository sees both values.
        TestDevice.prefs().edit().putInt("max_enabled_tiles", 1).putString("enabled_tiles", "usb_debugging").commit();
        settings = new SettingsRepository(app());
        new SettingsViewModel(settings).setTileEnabled("private_dns", true);
        assertEquals(Arrays.asList("usb_debugging"), keys(settings.enabledTiles));
    }

    @Test
    public void shortcutsFollowTheEnabledTiles() {
        SettingsRepository settings = new SettingsRepository(app());
        SettingsViewModel viewModel = new SettingsViewModel(settings);
        ShortcutManager shortcuts = app().getSystemService(ShortcutManager.class);
        // A pinned shortcut for private_dns is requested first, so that later steps can disable it
        // and re-enable it.
        shortcuts.requestPinShortcut(new ShortcutInfo.Builder(app(), "private_dns").setShortLabel("DNS")
                .setIntent(new Intent(Intent.ACTION_VIEW)).build(), null);
        viewModel.setTileShortcut("usb_debugging", true);
        viewModel.setTileShortcut("private_dns", false);
        // Only usb_debugging should remain a shortcut choice, and that choice must survive into a
        // fresh repository.
        assertEquals(Arrays.asList("usb_debugging"), keys(new SettingsRepository(app()).shortcutTiles));
        List<ShortcutInfo> dynamic = shortcuts.getDynamicShortcuts();
        assertEquals(1, dynamic.size());
        // The dynamic shortcut opens MainActivity and names its tile in the "tile" extra.
        assertEquals("usb_debugging", dynamic.get(0).getIntent().getStringExtra("tile"));
        assertEquals(MainActivity.class.getName(), dynamic.get(0).getIntent().getComponent().getClassName());

        viewModel.setTileEnabled("private_dns", false);
        // With private_dns disabled, a request for its shortcut must be refused, and its pinned
        // shortcut must end up disabled.
        viewModel.setTileShortcut("private_dns", true);
        assertEquals(Arrays.asList("usb_debugging"), keys(settings.shortcutTiles));
        // Robolectric keeps disabled pinned shortcuts apart rather than marking them.
        Map disabled = ReflectionHelpers.getStaticField(ShadowShortcutManager.class, "disabledPinnedShortcuts");
        assertTrue(disabled.containsKey("private_dns"));
        // Enabling the tile again must re-enable the pinned shortcut, which removes it from that
        // map.
        viewModel.setTileEnabled("private_dns", true);
        assertFalse(disabled.containsKey("private_dns"));
    }

    @Test
    public void quickSettingsTilesSwitchAndShowTheirState() {
        // Granted up front because both tile services write Settings.Global values.
        TestDevice.grant("android.permission.WRITE_SECURE_SETTINGS");
        ContentResolver resolver = app().getContentResolver();
        // Starting from "off" makes the first click switch to "opportunistic" and the second
        // switch back, and the tile state must follow each change.
        Settings.Global.putString(resolver, "private_dns_mode", "off");
        PrivateDnsTileService dns = Robolectric.buildService(PrivateDnsTileService.class).create().get();
        // onStartListening is called so that the tile reflects the current mode before any click.
        dns.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, dns.getQsTile().getState());
        dns.onClick();
        assertEquals("opportunistic", Settings.Global.getString(resolver, "private_dns_mode"));
        assertEquals(Tile.STATE_ACTIVE, dns.getQsTile().getState());
        dns.onClick();
        assertEquals("off", Settings.Global.getString(resolver, "private_dns_mode"));

        // Developer settings are turned on first; the USB tile's clicks are then expected to
        // toggle adb_enabled between 1 and 0, where 0 is also the value read when the key is
        // unset.
        Settings.Global.putInt(resolver, "development_settings_enabled", 1);
        UsbDebuggingTileService usb = Robolectric.buildService(UsbDebuggingTileService.class).create().get();
        usb.onClick();
        assertEquals(1, Settings.Global.getInt(resolver, "adb_enabled", 0));
        assertEquals(Tile.STATE_ACTIVE, usb.getQsTile().getState());
        usb.onClick();
        assertEquals(0, Settings.Global.getInt(resolver, "adb_enabled", 0));
        assertEquals(Tile.STATE_INACTIVE, usb.getQsTile().getState());
    }
}
