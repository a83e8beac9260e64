/*
 * Foreground service that watches VPN networks through a ConnectivityManager callback registered
 * in onCreate and removed in onDestroy. When a VPN becomes available, it records the current
 * private DNS mode in prefs and in the repository's revertSource holder, then switches private DNS
 * off through ModeResolver. When the VPN is lost, it applies the recorded mode again if auto
 * revert is set in prefs. The static startInForeground helper gives this service and the network
 * monitor their shared notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.provider.Settings;

import com.rbn.qtsettings.R;

/**
 * Turns private DNS off while a VPN is up, keeping the mode it had in revert_source, and restores
 * that mode when the VPN goes if dns auto revert is on.
 */
public final class VpnMonitorService extends Service {
    private SettingsRepository settings;
    /**
     * Both handlers use settings, which onCreate assigns before the callback is registered.
     */
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            String mode = Settings.Global.getString(getContentResolver(), "private_dns_mode");
            // The mode is saved before switching off; in the other order the saved value would be
            // "off". apply writes prefs asynchronously, so revertSource also receives the value
            // for onLost to read from memory.
            settings.prefs.edit().putString("revert_source", mode).apply();
            settings.revertSource.setValue(mode);
            ModeResolver.applyPrivateDnsMode(VpnMonitorService.this, "off");
        }

        @Override
        public void onLost(Network network) {
            // The flag is read from prefs, as the view model saves it without restarting the service.
            if (settings.prefs.getBoolean("dns_enable_auto_revert", false)) {
                // Applies whatever onAvailable last stored; MonitoringTest shows "opportunistic"
                // restored after one VPN cycle.
                ModeResolver.applyPrivateDnsMode(VpnMonitorService.this, (String) settings.revertSource.getValue());
            }
        }
    };

    /**
     * Both monitor services run in the foreground with this notification.
     */
    static void startInForeground(Service service, int id) {
        // The channel is created on every start; creating a channel whose id already exists does
        // not change its importance, so repeating the call is harmless.
        service.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("monitor", service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        service.startForeground(id, new Notification.Builder(service, "monitor")
                .setSmallIcon(R.drawable.ic_tile)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.monitor_notification_text))
                .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        settings = new SettingsRepository(this);
        startInForeground(this, 1);
        // Default network requests include NOT_VPN, which a VPN network lacks; removing it lets
        // this request match VPN transports.
        getSystemService(ConnectivityManager.class).registerNetworkCallback(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build(), callback);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, so monitoring
        // resumes without the app being opened.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate; without it the callback would keep receiving
        // events after the service is gone.
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service that cannot be bound.
        return null;
    }
}
