/*
 * Robolectric tests that drive SettingsViewModel against a simulated device. Each test grants
 * permissions, writes Settings.Global values or connects a network through TestDevice, then calls
 * a refresh or toggle method and checks the view model's holders and the settings written. Global
 * settings begin unset in each test, so an untouched private DNS mode reads null. Changes take
 * effect on the next refresh, which is why every step calls a refresh method again. The static
 * ShizukuUtil fields are reset after each test because they outlive the test instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestDevice.app;
import static unnamed.TestDevice.connect;
import static unnamed.TestDevice.grant;

import android.content.ContentResolver;
import android.location.LocationManager;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Parcel;
import android.provider.Settings;

import com.rbn.qtsettings.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceStateTest {
    /**
     * Content resolver of the test application, used to seed and read Settings.Global directly.
     */
    private final ContentResolver resolver = app().getContentResolver();

    /**
     * ShizukuUtil.binder and permissionGranted are static, so a binder installed by one test would
     * otherwise still be seen by the next.
     */
    @After
    public void noShizuku() {
        ShizukuUtil.binder = null;
        ShizukuUtil.permissionGranted = false;
    }

    /**
     * Switches the simulated location services through the shadow LocationManager; the view model
     * reports this separately from the location permission.
     */
    private static void locationEnabled(boolean enabled) {
        shadowOf(app().getSystemService(LocationManager.class)).setLocationEnabled(enabled);
    }

    /**
     * Without WRITE_SECURE_SETTINGS, the call toasts the ADB permission message and leaves the
     * global mode unset. After the grant, "off" and then "opportunistic" are written to
     * Settings.Global and mirrored into privateDnsMode, each with its own toast.
     */
    @Test
    public void privateDnsIsSwitchedWithAToast() {
        SettingsViewModel viewModel = TestDevice.viewModel();
        viewModel.showDnsModeToast(app(), "off");
        assertEquals(app().getString(R.string.toast_permission_not_granted_adb), viewModel.toastMessage.getValue());
        assertNull(Settings.Global.getString(resolver, "private_dns_mode"));

        // The grant takes effect on the very next call, without a refresh in between.
        grant("android.permission.WRITE_SECURE_SETTINGS");
        viewModel.showDnsModeToast(app(), "off");
        assertEquals(app().getString(R.string.shortcut_toast_dns_off), viewModel.toastMessage.getValue());
        assertEquals("off", viewModel.privateDnsMode.getValue());
        viewModel.showDnsModeToast(app(), "opportunistic");
        assertEquals(app().getString(R.string.shortcut_toast_dns_auto), viewModel.toastMessage.getValue());
        assertEquals("opportunistic", Settings.Global.getString(resolver, "private_dns_mode"));
        assertEquals("opportunistic", viewModel.privateDnsMode.getValue());
    }

    /**
     * USB debugging needs both the permission and developer options; with the permission alone,
     * the developer-options toast is shown and adb_enabled stays 0.
     */
    @Test
    public void usbDebuggingIsSwitchedWithAToast() throws Exception {
        SettingsViewModel viewModel = TestDevice.viewModel();
        viewModel.showUsbDebuggingToast(app(), true);
        assertEquals(app().getString(R.string.toast_permission_not_granted_adb), viewModel.toastMessage.getValue());

        grant("android.permission.WRITE_SECURE_SETTINGS");
        viewModel.showUsbDebuggingToast(app(), true);
        assertEquals(app().getString(R.string.toast_developer_options_disabled), viewModel.toastMessage.getValue());
        assertEquals(0, Settings.Global.getInt(resolver, "adb_enabled", 0));

        // Enabling development settings lets adb_enabled be written; adb_wifi_enabled is set to 1
        // so the later switch-off can be seen clearing it.
        Settings.Global.putInt(resolver, "development_settings_enabled", 1);
        Settings.Global.putInt(resolver, "adb_wifi_enabled", 1);
        viewModel.showUsbDebuggingToast(app(), true);
        assertEquals(app().getString(R.string.shortcut_toast_usb_on), viewModel.toastMessage.getValue());
        assertEquals(1, Settings.Global.getInt(resolver, "adb_enabled"));
        assertEquals(true, viewModel.adbEnabled.getValue());
        assertEquals(true, viewModel.developerOptionsEnabled.getValue());

        // commit writes synchronously, so the next call sees both options. With them on, switching
        // off also clears wireless debugging and development settings, and both state holders read
        // false.
        TestDevice.prefs().edit().putBoolean("usb_also_hide_dev_options", true)
                .putBoolean("usb_also_disable_wireless_debugging", true).commit();
        viewModel.showUsbDebuggingToast(app(), false);
        assertEquals(app().getString(R.string.shortcut_toast_usb_off), viewModel.toastMessage.getValue());
        assertEquals(0, Settings.Global.getInt(resolver, "adb_enabled"));
        assertEquals(0, Settings.Global.getInt(resolver, "adb_wifi_enabled"));
        assertEquals(0, Settings.Global.getInt(resolver, "development_settings_enabled"));
        assertEquals(false, viewModel.adbEnabled.getValue());
        assertEquals(false, viewModel.developerOptionsEnabled.getValue());
    }

    /**
     * Steps through three location states: no permission, permission with services off, and both
     * available. The network appears once location is available, with its BSSID lower-cased, and
     * is dropped again when services go off.
     */
    @Test
    public void deviceStateFollowsPermissionsAndLocation() {
        // Connected before the view model is built, so the first refresh has a Wi-Fi network to
        // read but no permission to read it.
        connect(NetworkCapabilities.TRANSPORT_WIFI, "Home", "AA:BB:CC:DD:EE:FF");
        SettingsViewModel viewModel = TestDevice.viewModel();
        viewModel.refreshDeviceState(app());
        assertEquals(false, viewModel.writeSecureSettingsGranted.getValue());
        assertEquals(LocationPermissionState.PRECISE_LOCATION_PERMISSION_REQUIRED, viewModel.locationPermissionState.getValue());
        assertNull(viewModel.wifiNetworkInfo.getValue());

        // With services off, the state is LOCATION_SERVICES_DISABLED even though fine location is
        // granted, and background location still reads as missing.
        grant("android.permission.WRITE_SECURE_SETTINGS", "android.permission.ACCESS_FINE_LOCATION");
        locationEnabled(false);
        viewModel.refreshDeviceState(app());
        assertEquals(true, viewModel.writeSecureSettingsGranted.getValue());
        assertEquals(LocationPermissionState.LOCATION_SERVICES_DISABLED, viewModel.locationPermissionState.getValue());
        assertEquals(false, viewModel.backgroundLocationGranted.getValue());

        locationEnabled(true);
        grant("android.permission.ACCESS_BACKGROUND_LOCATION");
        viewModel.refreshDeviceState(app());
        assertEquals(LocationPermissionState.AVAILABLE, viewModel.locationPermissionState.getValue());
        assertEquals(true, viewModel.backgroundLocationGranted.getValue());
        WifiInfo network = (WifiInfo) viewModel.wifiNetworkInfo.getValue();
        assertEquals("Home", network.ssid);
        assertEquals("aa:bb:cc:dd:ee:ff", network.bssid);

        // Turning services off clears the network on the next refresh instead of keeping the last
        // value.
        locationEnabled(false);
        viewModel.refreshDeviceState(app());
        assertNull(viewModel.wifiNetworkInfo.getValue());
    }

    /**
     * The test Binder checks the interface token, reports no exception, and answers 1 to
     * CHECK_SELF_PERMISSION and 0 to any other code; the view model then reads both flags as true.
     */
    @Test
    public void shizukuIsAskedOnlyWhenItsBinderIsAlive() {
        SettingsViewModel viewModel = TestDevice.viewModel();
        // With ShizukuUtil.binder left null, both flags read false.
        viewModel.refreshDeviceState(app());
        assertEquals(false, viewModel.shizukuAvailable.getValue());
        assertEquals(false, viewModel.shizukuPermissionGranted.getValue());

        ShizukuUtil.binder = new ShizukuServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws when the caller wrote a different descriptor, so a proxy
                // sending the wrong token fails this test.
                data.enforceInterface(ShizukuServiceProxy.DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(code == ShizukuServiceProxy.CHECK_SELF_PERMISSION ? 1 : 0);
                return true;
            }
        });
        viewModel.refreshDeviceState(app());
        assertEquals(true, viewModel.shizukuAvailable.getValue());
        assertEquals(true, viewModel.shizukuPermissionGranted.getValue());
    }

    /**
     * The specifier reads null while the mode is "opportunistic" and appears once the mode is
     * "hostname". Likewise, adb_enabled=1 reads as false until development settings are enabled.
     */
    @Test
    public void privateDnsAndAdbStateAreReadAsTheyStand() {
        SettingsViewModel viewModel = TestDevice.viewModel();
        Settings.Global.putString(resolver, "private_dns_specifier", "dns.example");
        Settings.Global.putString(resolver, "private_dns_mode", "opportunistic");
        Settings.Global.putInt(resolver, "adb_enabled", 1);
        viewModel.refreshDeviceState(app());
        assertNull(viewModel.privateDnsSpecifier.getValue());
        assertEquals(false, viewModel.adbEnabled.getValue());

        Settings.Global.putString(resolver, "private_dns_mode", "hostname");
        Settings.Global.putInt(resolver, "development_settings_enabled", 1);
        viewModel.refreshDeviceState(app());
        assertEquals("dns.example", viewModel.privateDnsSpecifier.getValue());
        assertEquals(true, viewModel.adbEnabled.getValue());

        // A whitespace-only specifier reads as null, and refreshPrivateDnsState alone is enough to
        // pick it up.
        Settings.Global.putString(resolver, "private_dns_specifier", "  ");
        viewModel.refreshPrivateDnsState(app());
        assertNull(viewModel.privateDnsSpecifier.getValue());
    }

    /**
     * The two calls that cannot read a location, one with no app context and one without fine
     * location, leave locationRetryCount at 2.
     */
    @Test
    public void wifiLocationIsRetriedUntilItCanBeRead() {
        SettingsViewModel viewModel = TestDevice.viewModel();
        // appContext is cleared by hand to take the no-context path.
        viewModel.appContext = null;
        viewModel.refreshWifiLocation();
        viewModel.appContext = app();
        viewModel.refreshWifiLocation();
        assertEquals(2, viewModel.locationRetryCount.getValue());

        grant("android.permission.ACCESS_FINE_LOCATION");
        locationEnabled(false);
        // With the permission granted but services off, the error message names disabled location
        // services.
        viewModel.refreshWifiLocation();
        assertEquals(app().getString(R.string.wifi_location_services_disabled), viewModel.errorMessage.getValue());

        locationEnabled(true);
        // This BSSID differs from the one normalize drops, so the network keeps both parts.
        connect(NetworkCapabilities.TRANSPORT_WIFI, "Cafe", "02:00:00:00:00:01");
        viewModel.refreshWifiLocation();
        assertEquals("Cafe", ((WifiInfo) viewModel.wifiNetworkInfo.getValue()).ssid);
        // The count still reads 2 after the services-off call and the successful read.
        assertEquals(2, viewModel.locationRetryCount.getValue());
    }

    /**
     * Rules are matched after normalization. A cellular network or an unknown Wi-Fi yields no
     * network and leaves private DNS unset. With detection off, the network is still refreshed but
     * private DNS is not changed.
     */
    @Test
    public void wifiNetworkIsNormalizedAndItsRuleApplied() {
        grant("android.permission.WRITE_SECURE_SETTINGS");
        // Rules are saved before the view model is built. The first rule uses "default"; the other
        // two name the same SSID, one narrowed by a BSSID written in upper case.
        TestDevice.prefs().edit().putBoolean("network_type_detection_enabled", true)
                .putString("dns_hostname_on_wifi", "wifi.example")
                .putString("wifi_rules", "[{\"ssid\":\"Home\",\"bssid\":\"\",\"action\":\"default\"},"
                        + "{\"ssid\":\"Office\",\"bssid\":\"AA:BB:CC:DD:EE:01\",\"action\":\"off\"},"
                        + "{\"ssid\":\"Office\",\"bssid\":\"\",\"action\":\"opportunistic\"}]").commit();
        SettingsViewModel viewModel = TestDevice.viewModel();
        connect(NetworkCapabilities.TRANSPORT_CELLULAR, null, null);
        viewModel.refreshWifiNetwork(app());
        assertNull(viewModel.wifiNetworkInfo.getValue());

        // Both parts are values normalize maps to null, so no network results and no rule or
        // hostname is applied.
        connect(NetworkCapabilities.TRANSPORT_WIFI, "<unknown ssid>", "02:00:00:00:00:00");
        viewModel.refreshWifiNetwork(app());
        assertNull(viewModel.wifiNetworkInfo.getValue());
        assertNull(Settings.Global.getString(resolver, "private_dns_mode"));

        // The BSSID rule comes first; the SSID rule for the same network is not reached.
        connect(NetworkCapabilities.TRANSPORT_WIFI, "Office", "aa:bb:cc:dd:ee:01");
        // The rule stores this BSSID in upper case and the device reports it in lower case; they
        // still match and give "off".
        viewModel.refreshWifiNetwork(app());
        assertEquals("off", Settings.Global.getString(resolver, "private_dns_mode"));
        // Same SSID with a different BSSID: the BSSID rule misses and the SSID-only rule applies
        // "opportunistic".
        connect(NetworkCapabilities.TRANSPORT_WIFI, "Office", "aa:bb:cc:dd:ee:02");
        viewModel.refreshWifiNetwork(app());
        assertEquals("opportunistic", Settings.Global.getString(resolver, "private_dns_mode"));
        // A "default" rule leaves the Wi-Fi hostname to apply.
        connect(NetworkCapabilities.TRANSPORT_WIFI, "Home", "aa:bb:cc:dd:ee:03");
        // The Wi-Fi hostname becomes the specifier and the mode becomes "hostname".
        viewModel.refreshWifiNetwork(app());
        assertEquals("hostname", Settings.Global.getString(resolver, "private_dns_mode"));
        assertEquals("wifi.example", Settings.Global.getString(resolver, "private_dns_specifier"));

        // With detection on, the rule for this network would give "off". The mode staying
        // "hostname" shows no rule ran, while wifiNetworkInfo still updated.
        viewModel.setNetworkTypeDetection(false);
        connect(NetworkCapabilities.TRANSPORT_WIFI, "Office", "aa:bb:cc:dd:ee:01");
        viewModel.refreshWifiNetwork(app());
        assertEquals("Office", ((WifiInfo) viewModel.wifiNetworkInfo.getValue()).ssid);
        assertEquals("hostname", Settings.Global.getString(resolver, "private_dns_mode"));
    }
}
