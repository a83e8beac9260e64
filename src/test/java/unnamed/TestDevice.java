/*
 * Gathers static helpers that the tests call instead of repeating setup. They all act on the
 * single Robolectric Application, so anything a helper changes stays in place for the rest of that
 * test.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * What the tests set up on the Robolectric device: permissions, the active network, saved
 * settings, and the view model as MainActivity builds it.
 */
final class TestDevice {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    static SharedPreferences prefs() {
        // Opens the "settings" file in private mode (0), so a test can write stored values before
        // it builds a SettingsRepository.
        return app().getSharedPreferences("settings", 0);
    }

    static SettingsViewModel viewModel() {
        SettingsViewModel viewModel = new SettingsViewModel(new SettingsRepository(app()));
        viewModel.appContext = app();
        return viewModel;
    }

    /**
     * Makes the active network one of this transport; on Wi-Fi the system reports this SSID (in
     * quotes, as it does for a named network) and BSSID.
     */
    static void connect(int transport, String ssid, String bssid) {
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // The capabilities are attached to the current active network, so code that looks up the
        // active network's capabilities sees this transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A null ssid skips the Wi-Fi info entirely, which suits non-Wi-Fi transports; the bssid
        // is then ignored.
        if (ssid != null) {
            android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setBSSID(bssid);
            shadowOf(app().getSystemService(WifiManager.class)).setConnectionInfo(info);
        }
    }
}
