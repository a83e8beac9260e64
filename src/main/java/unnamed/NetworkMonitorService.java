/*
 * Keeps private DNS matched to the active network while the service runs. onCreate builds the
 * service's own SettingsRepository, goes to the foreground, then registers a default-network
 * callback whose onAvailable calls applyNetworkDns; onDestroy unregisters it. applyNetworkDns is
 * static, so PrivateDnsTileService can run the same logic without the service. Settings are loaded
 * once in onCreate, so later preference changes reach the service only when it is created again.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * Applies the private DNS that suits each new default network, and at start when asked with
 * "immediate".
 */
public final class NetworkMonitorService extends Service {
    private SettingsRepository settings;
    /**
     * Built with the instance, but it uses settings. onCreate assigns settings before registering
     * the callback, so the callback never sees null.
     */
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            applyNetworkDns(NetworkMonitorService.this, settings);
        }
    };

    /**
     * On Wi-Fi the rules or the Wi-Fi hostname apply, on mobile data the mobile hostname if set.
     * The private-DNS tile runs this too in "tile_only" mode.
     */
    static void applyNetworkDns(Context context, SettingsRepository settings) {
        WifiInfoResult result = WifiInfoProvider.getNetworkInfo(context, PermissionUtil.canReadWifiInfo(context));
        if (result.transport.equals("wifi")) {
            // If normalize returns null, an empty WifiInfo is passed. No rule can then match,
            // because equals and equalsIgnoreCase are false for null, so only the Wi-Fi hostname
            // may apply.
            WifiInfo network = WifiNetworkNormalizer.normalize(new WifiInfo(result.ssid, result.bssid));
            SettingsRepository.onWifiNetworkDetected(settings, network != null ? network : new WifiInfo(null, null));
        } else if (result.transport.equals("mobile")) {
            String hostname = (String) settings.mobileDnsHostname.getValue();
            if (!TextUtils.isEmpty(hostname)) {
                ModeResolver.applyPrivateDnsHostname(context, hostname);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        settings = new SettingsRepository(this);
        VpnMonitorService.startInForeground(this, 2);
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(callback);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, which this check
        // treats as not immediate.
        if (intent != null && intent.getBooleanExtra("immediate", false)) {
            applyNetworkDns(this, settings);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
