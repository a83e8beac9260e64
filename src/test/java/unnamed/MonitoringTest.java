/*
 * Robolectric tests of background monitoring. View model setters are checked by the services they
 * start and stop, and the two monitor services are created directly with their network callbacks
 * invoked by hand. The private DNS tile is driven through onStartListening, and the permission
 * prompts are followed through showing and dismissal. Service intents are drained from the shadow
 * application after each step, so each check sees only the calls made since the previous one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestDevice.app;
import static unnamed.TestDevice.connect;
import static unnamed.TestDevice.grant;
import static unnamed.TestDevice.prefs;

import android.content.ContentResolver;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import com.rbn.qtsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {
    private final ContentResolver resolver = app().getContentResolver();
    /**
     * Shadow of the test application, which queues the intents of started and stopped services.
     */
    private final ShadowApplication device = shadowOf(app());

    /**
     * The services started ("start ...") and stopped ("stop ...") since the last call, in the
     * order each list was made.
     */
    private String serviceCalls() {
        StringBuilder calls = new StringBuilder();
        // Stops are drained before starts, so "stop X start X" means one of each, not that the
        // stop came first. In vpnDetectionRunsTheVpnMonitor, the last step starts the service and
        // then stops it, yet prints in this order.
        for (Intent intent; (intent = device.getNextStoppedService()) != null; ) {
            calls.append("stop ").append(intent.getComponent().getShortClassName()).append(' ');
        }
        for (Intent intent; (intent = device.getNextStartedService()) != null; ) {
            calls.append("start ").append(intent.getComponent().getShortClassName()).append(' ');
        }
        // trim removes the space left after the last entry.
        return calls.toString().trim();
    }

    private ConnectivityManager.NetworkCallback callback() {
        // Takes the first callback in the shadow's set, which the tests expect to be the one
        // registered by the service they created.
        return shadowOf(app().getSystemService(ConnectivityManager.class)).getNetworkCallbacks().iterator().next();
    }

    @Test
    public void vpnDetectionRunsTheVpnMonitor() {
        // Notification permission is granted first, so turning detection on raises no prompt.
        grant("android.permission.POST_NOTIFICATIONS");
        SettingsViewModel viewModel = TestDevice.viewModel();
        // Background mode with detection still off stops the service.
        viewModel.setVpnDetectionMode("background");
        assertEquals("stop unnamed.VpnMonitorService", serviceCalls());
        viewModel.setVpnDetectionEnabled(true);
        assertEquals("start unnamed.VpnMonitorService", serviceCalls());
        assertFalse((Boolean) viewModel.vpnPromptVisibleFlow.getValue());
        // Leaving background mode stops the service even though detection stays on.
        viewModel.setVpnDetectionMode("tile_only");
        assertEquals("stop unnamed.VpnMonitorService", serviceCalls());
        viewModel.setVpnDetectionMode("background");
        // Re-entering background mode starts the service and disabling detection stops it; the
        // drain lists the stop first.
        viewModel.setVpnDetectionEnabled(false);
        assertEquals("stop unnamed.VpnMonitorService start unnamed.VpnMonitorService", serviceCalls());
    }

    @Test
    public void vpnMonitorTurnsPrivateDnsOffAndRevertsIt() {
        grant("android.permission.WRITE_SECURE_SETTINGS");
        Settings.Global.putString(resolver, "private_dns_mode", "opportunistic");
        prefs().edit().putBoolean("dns_enable_auto_revert", true).commit();
        // create() runs onCreate, which registers the callback that callback() returns; that
        // callback never reads the null Network it is given.
        Robolectric.buildService(VpnMonitorService.class).create();
        callback().onAvailable(null);
        assertEquals("off", Settings.Global.getString(resolver, "private_dns_mode"));
        assertEquals("opportunistic", prefs().getString("revert_source", null));
        callback().onLost(null);
        assertEquals("opportunistic", Settings.Global.getString(resolver, "private_dns_mode"));

        // A separate view model writes the auto-revert flag to prefs, and the running service
        // reads it on the next onLost without a restart.
        new SettingsViewModel(new SettingsRepository(app())).setDnsAutoRevert(false);
        callback().onAvailable(null);
        // The second onAvailable saved "opportunistic", but with auto revert off, onLost leaves
        // the mode at "off".
        callback().onLost(null);
        assertEquals("off", Settings.Global.getString(resolver, "private_dns_mode"));
    }

    @Test
    public void networkTypeDetectionRunsTheNetworkMonitor() {
        SettingsViewModel viewModel = TestDevice.viewModel();
        viewModel.setNetworkTypeDetection(true);
        assertEquals("stop unnamed.NetworkMonitorService", serviceCalls());
        viewModel.setDetectionMode("background");
        assertEquals("start unnamed.NetworkMonitorService", serviceCalls());
        viewModel.setDnsHostnameOnWifi("wifi.example");
        assertEquals("stop unnamed.NetworkMonitorService start unnamed.NetworkMonitorService", serviceCalls());
        viewModel.setDetectionMode("tile_only");
        viewModel.setNetworkTypeDetection(false);
        viewModel.setDnsHostnameOnMobile("mobile.example");
        assertEquals("stop unnamed.NetworkMonitorService stop unnamed.NetworkMonitorService", serviceCalls());
    }

    @Test
    public void wifiRulesNeedBackgroundDetection() {
        // Rules are saved before the view model is built, so enabling detection sees them. The
        // mode is forced to "background" in prefs, a toast explains why and the monitor starts.
        // Both the rules prompt and the background prompt appear, the latter because
        // ACCESS_BACKGROUND_LOCATION was never granted.
        prefs().edit().putString("wifi_rules", "[{\"ssid\":\"Home\",\"action\":\"off\"}]").commit();
        SettingsViewModel viewModel = TestDevice.viewModel();
        viewModel.setNetworkTypeDetection(true);
        assertEquals("background", prefs().getString("network_detection_mode", null));
        assertEquals(app().getString(R.string.wifi_rules_require_background_detection), viewModel.toastMessage.getValue());
        assertEquals("start unnamed.NetworkMonitorService", serviceCalls());
        assertTrue((Boolean) viewModel.networkRulesPromptVisibleFlow.getValue());
        assertTrue((Boolean) viewModel.backgroundPromptVisibleFlow.getValue());

        // Switching back to tile-only is refused while rules exist: an error is set, the stored
        // mode stays "background", and no service is started or stopped.
        viewModel.setDetectionMode("tile_only");
        assertEquals(app().getString(R.string.wifi_rules_require_background_detection), viewModel.errorMessage.getValue());
        assertEquals("background", new SettingsRepository(app()).getDetectionMode());
        assertEquals("", serviceCalls());
    }

    @Test
    public void networkMonitorAppliesEachNetworksDns() {
        // Fine location and location services are enabled so the connected SSID can be read for
        // rule matching; DeviceStateTest shows no network is read without them.
        grant("android.permission.WRITE_SECURE_SETTINGS", "android.permission.ACCESS_FINE_LOCATION");
        shadowOf(app().getSystemService(LocationManager.class)).setLocationEnabled(true);
        prefs().edit().putBoolean("network_type_detection_enabled", true).putString("dns_hostname_on_wifi", "wifi.example")
                .putString("dns_hostname_on_mobile", "mobile.example")
                .putString("wifi_rules", "[{\"ssid\":\"Office\",\"action\":\"off\"}]").commit();
        connect(NetworkCapabilities.TRANSPORT_WIFI, "Home", "aa:bb:cc:dd:ee:ff");
        // Starting with the "immediate" extra applies DNS for the current network before any
        // callback fires; "Home" has no rule, so the Wi-Fi hostname is used.
        Robolectric.buildService(NetworkMonitorService.class, new Intent().putExtra("immediate", true)).create().startCommand(0, 1);
        assertEquals("wifi.example", Settings.Global.getString(resolver, "private_dns_specifier"));
        assertEquals("hostname", Settings.Global.getString(resolver, "private_dns_mode"));

        connect(NetworkCapabilities.TRANSPORT_WIFI, "Office", "aa:bb:cc:dd:ee:01");
        // Each callback re-reads the active network: "Office" matches its rule and turns DNS off,
        // then cellular takes the mobile hostname.
        callback().onAvailable(null);
        assertEquals("off", Settings.Global.getString(resolver, "private_dns_mode"));
        connect(NetworkCapabilities.TRANSPORT_CELLULAR, null, null);
        callback().onAvailable(null);
        assertEquals("hostname", Settings.Global.getString(resolver, "private_dns_mode"));
        assertEquals("mobile.example", Settings.Global.getString(resolver, "private_dns_specifier"));
    }

    @Test
    public void privateDnsTileRunsTheDetectionInTileOnlyMode() {
        grant("android.permission.WRITE_SECURE_SETTINGS");
        prefs().edit().putBoolean("network_type_detection_enabled", true).putString("network_detection_mode", "background")
                .putString("dns_hostname_on_mobile", "mobile.example").commit();
        connect(NetworkCapabilities.TRANSPORT_CELLULAR, null, null);
        PrivateDnsTileService tile = Robolectric.buildService(PrivateDnsTileService.class).create().get();
        tile.onStartListening();
        assertNull(Settings.Global.getString(resolver, "private_dns_mode"));
        prefs().edit().putString("network_detection_mode", "tile_only").commit();
        tile.onStartListening();
        assertEquals("mobile.example", Settings.Global.getString(resolver, "private_dns_specifier"));
        assertEquals("hostname", Settings.Global.getString(resolver, "private_dns_mode"));
    }

    @Test
    public void promptsAreShownAndDismissed() {
        SettingsViewModel viewModel = TestDevice.viewModel();
        VpnMonitorController monitor = viewModel.monitor;
        viewModel.setVpnDetectionMode("background");
        viewModel.setVpnDetectionEnabled(true);
        assertTrue((Boolean) viewModel.vpnPromptVisibleFlow.getValue());
        assertTrue(monitor.promptPending);
        // The request hides the prompt and raises permissionRequestCount to 1.
        viewModel.requestNotificationPermission();
        assertFalse((Boolean) viewModel.vpnPromptVisibleFlow.getValue());
        assertEquals(1, viewModel.permissionRequestCountFlow.getValue());

        viewModel.manageVpnMonitoringService();
        // Once notifications are allowed, monitoring re-evaluated on dismissal asks no more.
        grant("android.permission.POST_NOTIFICATIONS");
        // Dismissing with false hides the VPN prompt, shows the network rules prompt and sets the
        // request count back to 0.
        viewModel.dismissVpnPrompt(false);
        assertFalse((Boolean) viewModel.vpnPromptVisibleFlow.getValue());
        assertTrue((Boolean) viewModel.networkRulesPromptVisibleFlow.getValue());
        assertEquals(0, viewModel.permissionRequestCountFlow.getValue());
        // Dismissing with true hides both prompts and clears promptPending.
        viewModel.dismissVpnPrompt(true);
        assertFalse((Boolean) viewModel.vpnPromptVisibleFlow.getValue());
        assertFalse((Boolean) viewModel.networkRulesPromptVisibleFlow.getValue());
        assertFalse(monitor.promptPending);

        viewModel.requestNotificationPermission();
        // The background prompt is raised directly on the controller; resetMonitoringState hides
        // it but keeps the request count of 1 from the call above.
        monitor.backgroundPromptVisible.setValue(true);
        viewModel.resetMonitoringState();
        assertFalse((Boolean) viewModel.backgroundPromptVisibleFlow.getValue());
        assertEquals(1, viewModel.permissionRequestCountFlow.getValue());
    }
}
