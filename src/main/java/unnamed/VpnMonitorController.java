/*
 * Owns the permission prompts that monitoring can raise. Each prompt is kept as a mutable holder
 * with a read-only view built around it, alongside a request counter and the promptPending flag.
 * applyDetectionMode raises the background prompt after checking the chosen mode, the saved Wi-Fi
 * rules and the background location permission. The view model and VpnStateCoroutine set these
 * holders directly, and MonitoringTest shows dismissal clearing them again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the permission prompts that monitoring needs and calls back into the view model through
 * the three references it is given.
 */
public final class VpnMonitorController {
    public final SettingsRepository settings;
    public final Function0 manageVpnMonitoring;
    public final Function1 manageNetworkMonitoring;
    public final Function0 notifyWifiRulesRequireBackgroundDetection;
    /**
     * Starts at 0; MonitoringTest shows a notification-permission request raising it to 1 and
     * dismissal with false setting it back to 0.
     */
    public final MutableStateHolder permissionRequestCount = StateHolders.of(0);
    /**
     * Each read-only holder is built around the mutable holder declared just before it.
     */
    public final ReadOnlyStateHolder permissionRequestCountFlow = new ReadOnlyStateHolder(permissionRequestCount);
    public final MutableStateHolder vpnPromptVisible = StateHolders.of(false);
    public final ReadOnlyStateHolder vpnPromptVisibleFlow = new ReadOnlyStateHolder(vpnPromptVisible);
    public final MutableStateHolder networkRulesPromptVisible = StateHolders.of(false);
    public final ReadOnlyStateHolder networkRulesPromptVisibleFlow = new ReadOnlyStateHolder(networkRulesPromptVisible);
    public final MutableStateHolder backgroundPromptVisible = StateHolders.of(false);
    public final ReadOnlyStateHolder backgroundPromptVisibleFlow = new ReadOnlyStateHolder(backgroundPromptVisible);
    public final ReadOnlyStateHolder wifiRulesFlow;
    public boolean promptPending;

    public VpnMonitorController(SettingsRepository settings, Function0 manageVpnMonitoring, Function1 manageNetworkMonitoring,
            Function0 notifyWifiRulesRequireBackgroundDetection) {
        this.settings = settings;
        this.manageVpnMonitoring = manageVpnMonitoring;
        this.manageNetworkMonitoring = manageNetworkMonitoring;
        this.notifyWifiRulesRequireBackgroundDetection = notifyWifiRulesRequireBackgroundDetection;
        // The repository's flow object itself is kept, so this field follows whatever the
        // repository holds.
        this.wifiRulesFlow = settings.wifiRulesSettingFlow;
    }

    /**
     * Background detection of Wi-Fi rules reads the network while the app is closed, which needs
     * background location; without it the background prompt is shown.
     */
    public void applyDetectionMode(Context context, String mode) {
        // All four conditions must hold. For example, mode "tile_only", no saved rules or a
        // granted permission each leave both fields untouched. A null context skips the check, but
        // mode must not be null.
        if (context != null && mode.equals("background") && settings.hasWifiRules()
                && context.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            backgroundPromptVisible.setValue(true);
            // applyDetectionMode never resets this flag; it stays true until other code clears it.
            promptPending = true;
        }
    }
}
