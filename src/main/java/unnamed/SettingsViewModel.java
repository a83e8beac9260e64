/*
 * Backs a settings screen: it exposes the repository's persisted settings as read-only state,
 * keeps its own mutable device-state holders each paired with a read-only view, and turns user
 * actions into preference writes, state updates and monitoring restarts. Setters usually write
 * SharedPreferences with apply(), update the matching repository holder, and then restart VPN or
 * network monitoring, either through coroutines launched in the view-model scope or through the
 * VpnMonitorController. Prompt visibility, the permission request count and the pending flag live
 * on that controller, which this class builds and drives. appContext is public and nullable;
 * methods that read it either check it for null or pass it on unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SettingsViewModel extends BaseViewModel {

    /**
     * Not set by the constructor, so it is null until a caller assigns it; message and permission
     * work that needs it is skipped while it is null.
     */
    public Context appContext;
    public final SettingsRepository settings;
    /**
     * The settings* fields hold the repository's own read-only holders by reference, so they
     * follow the repository's state instead of keeping a snapshot.
     */
    public final ReadOnlyStateHolder settingsVpnEnabled;
    public final ReadOnlyStateHolder settingsVpnMode;
    public final ReadOnlyStateHolder settingsTileOrder;
    public final ReadOnlyStateHolder settingsNetworkRules;
    public final ReadOnlyStateHolder settingsDnsAutoRevert;
    public final ReadOnlyStateHolder settingsUsbDebug;
    public final ReadOnlyStateHolder settingsWifiRules;
    public final ReadOnlyStateHolder settingsDeveloper;
    public final ReadOnlyStateHolder settingsHideDev;
    public final ReadOnlyStateHolder settingsHostname;
    public final ReadOnlyStateHolder settingsUsbAutoRevert;
    public final ReadOnlyStateHolder settingsRevertSource;
    public final ReadOnlyStateHolder settingsVpnDetectionEnabled;
    public final ReadOnlyStateHolder settingsVpnDetectionMode;
    public final ReadOnlyStateHolder settingsNetworkTypeDetection;
    public final ReadOnlyStateHolder settingsMobileHost;
    public final ReadOnlyStateHolder settingsWifiHost;
    public final ReadOnlyStateHolder settingsWifiDnsHostname;
    public final ReadOnlyStateHolder settingsDnsModeAlt;
    public final ReadOnlyStateHolder settingsNetworkType;
    public final ReadOnlyStateHolder settingsWifiEnabled;
    public final ReadOnlyStateHolder settingsMobileEnabled;
    public final ReadOnlyStateHolder settingsMobileDnsHostname;
    public final ReadOnlyStateHolder settingsUsbAlt;
    public final ReadOnlyStateHolder settingsTileMode;
    public final ReadOnlyStateHolder settingsShortcut;
    public final ReadOnlyStateHolder settingsMaxEnabledTiles;
    public final ReadOnlyStateHolder settingsEnabledTiles;
    public final ReadOnlyStateHolder settingsShortcutTiles;
    public final ReadOnlyStateHolder settingsPinnedShortcutsWhenDisabled;
    /**
     * From here on each mutable holder is paired with a ReadOnlyStateHolder built over it in the
     * constructor; this class writes the mutable one, and observers read the wrapper.
     */
    public final MutableStateHolder retryCount;
    public final ReadOnlyStateHolder retryCountFlow;
    public final MutableStateHolder detectionPaused;
    public final ReadOnlyStateHolder detectionPausedFlow;
    public final MutableStateHolder dnsHostnameOnMobile;
    public final ReadOnlyStateHolder dnsHostnameOnMobileFlow;
    public final MutableStateHolder dnsHostnameOnWifi;
    public final ReadOnlyStateHolder dnsHostnameOnWifiFlow;
    public final MutableStateHolder writeSecureSettingsGranted;
    public final ReadOnlyStateHolder writeSecureSettingsFlow;
    public final MutableStateHolder privateDnsSpecifier;
    public final ReadOnlyStateHolder privateDnsSpecifierFlow;
    public final MutableStateHolder privateDnsMode;
    public final ReadOnlyStateHolder privateDnsModeFlow;
    public final MutableStateHolder adbEnabled;
    public final ReadOnlyStateHolder adbEnabledFlow;
    public final MutableStateHolder developerOptionsEnabled;
    public final ReadOnlyStateHolder developerOptionsFlow;
    public final MutableStateHolder shizukuAvailable;
    public final ReadOnlyStateHolder shizukuAvailableFlow;
    public final MutableStateHolder shizukuPermissionGranted;
    public final ReadOnlyStateHolder shizukuPermissionFlow;
    public final MutableStateHolder rootAvailable;
    public final ReadOnlyStateHolder rootAvailableFlow;
    public final MutableStateHolder errorMessage;
    public final ReadOnlyStateHolder errorMessageFlow;
    public final MutableStateHolder locationRetryCount;
    public final ReadOnlyStateHolder locationRetryCountFlow;
    public final MutableStateHolder locationPermissionState;
    public final ReadOnlyStateHolder locationPermissionFlow;
    public final MutableStateHolder backgroundLocationGranted;
    public final ReadOnlyStateHolder backgroundLocationFlow;
    public final MutableStateHolder wifiNetworkInfo;
    public final ReadOnlyStateHolder wifiNetworkInfoFlow;
    public final MutableStateHolder networkDetectionMode;
    public final ReadOnlyStateHolder networkDetectionModeFlow;
    public final MutableStateHolder monitoringDisabled;
    public final ReadOnlyStateHolder monitoringDisabledFlow;
    /**
     * Owns the prompt flags, permission request count and pending flag that the prompt methods
     * below change; its flow fields are re-exported further down.
     */
    public final VpnMonitorController monitor;
    public final ReadOnlyStateHolder permissionRequestCountFlow;
    public final ReadOnlyStateHolder vpnPromptVisibleFlow;
    public final ReadOnlyStateHolder networkRulesPromptVisibleFlow;
    public final ReadOnlyStateHolder backgroundPromptVisibleFlow;
    public final ReadOnlyStateHolder wifiRulesFlow;
    public final MutableStateHolder pendingMessage;
    public final ReadOnlyStateHolder pendingMessageFlow;
    public final MutableStateHolder toastMessage;
    public final ReadOnlyStateHolder toastMessageFlow;
    public final MutableStateHolder pendingToast;
    public final ReadOnlyStateHolder pendingToastFlow;

    /**
     * Only wires holders; no device check or preference read happens until refreshDeviceState,
     * refreshPrivateDnsState or a setter is called.
     */
    public SettingsViewModel(SettingsRepository settings) {
        this.settings = settings;
        settingsVpnEnabled = settings.vpnEnabledFlow;
        settingsVpnMode = settings.vpnModeFlow;
        settingsTileOrder = settings.tileOrderFlow;
        settingsNetworkRules = settings.networkRulesFlow;
        settingsDnsAutoRevert = settings.dnsAutoRevertFlow;
        settingsUsbDebug = settings.usbDebugFlow;
        settingsWifiRules = settings.wifiRulesSettingFlow;
        settingsDeveloper = settings.developerFlow;
        settingsHideDev = settings.hideDevFlow;
        settingsHostname = settings.hostnameFlow;
        settingsUsbAutoRevert = settings.usbAutoRevertFlow;
        settingsRevertSource = settings.revertSourceFlow;
        settingsVpnDetectionEnabled = settings.vpnDetectionEnabledFlow;
        settingsVpnDetectionMode = settings.vpnDetectionModeFlow;
        settingsNetworkTypeDetection = settings.networkTypeDetectionFlow;
        settingsMobileHost = settings.mobileHostFlow;
        settingsWifiHost = settings.wifiHostFlow;
        settingsWifiDnsHostname = settings.wifiDnsHostnameFlow;
        settingsDnsModeAlt = settings.dnsModeAltFlow;
        settingsNetworkType = settings.networkTypeFlow;
        settingsWifiEnabled = settings.wifiEnabledFlow;
        settingsMobileEnabled = settings.mobileEnabledFlow;
        settingsMobileDnsHostname = settings.mobileDnsHostnameFlow;
        settingsUsbAlt = settings.usbAltFlow;
        settingsTileMode = settings.tileModeFlow;
        settingsShortcut = settings.shortcutFlow;
        settingsMaxEnabledTiles = settings.maxEnabledTilesFlow;
        settingsEnabledTiles = settings.enabledTilesFlow;
        settingsShortcutTiles = settings.shortcutTilesFlow;
        settingsPinnedShortcutsWhenDisabled = settings.pinnedShortcutsWhenDisabledFlow;
        // Counters start at 0, flags at false, and hostnames, DNS values, messages and Wi-Fi info
        // at null until a refresh fills them.
        retryCount = StateHolders.of(0);
        retryCountFlow = new ReadOnlyStateHolder(retryCount);
        detectionPaused = StateHolders.of(false);
        detectionPausedFlow = new ReadOnlyStateHolder(detectionPaused);
        dnsHostnameOnMobile = StateHolders.of(null);
        dnsHostnameOnMobileFlow = new ReadOnlyStateHolder(dnsHostnameOnMobile);
        dnsHostnameOnWifi = StateHolders.of(null);
        dnsHostnameOnWifiFlow = new ReadOnlyStateHolder(dnsHostnameOnWifi);
        writeSecureSettingsGranted = StateHolders.of(false);
        writeSecureSettingsFlow = new ReadOnlyStateHolder(writeSecureSettingsGranted);
        privateDnsSpecifier = StateHolders.of(null);
        privateDnsSpecifierFlow = new ReadOnlyStateHolder(privateDnsSpecifier);
        privateDnsMode = StateHolders.of(null);
        privateDnsModeFlow = new ReadOnlyStateHolder(privateDnsMode);
        adbEnabled = StateHolders.of(false);
        adbEnabledFlow = new ReadOnlyStateHolder(adbEnabled);
        developerOptionsEnabled = StateHolders.of(false);
        developerOptionsFlow = new ReadOnlyStateHolder(developerOptionsEnabled);
        shizukuAvailable = StateHolders.of(false);
        shizukuAvailableFlow = new ReadOnlyStateHolder(shizukuAvailable);
        shizukuPermissionGranted = StateHolders.of(false);
        shizukuPermissionFlow = new ReadOnlyStateHolder(shizukuPermissionGranted);
        rootAvailable = StateHolders.of(false);
        rootAvailableFlow = new ReadOnlyStateHolder(rootAvailable);
        errorMessage = StateHolders.of(null);
        errorMessageFlow = new ReadOnlyStateHolder(errorMessage);
        locationRetryCount = StateHolders.of(0);
        locationRetryCountFlow = new ReadOnlyStateHolder(locationRetryCount);
        // Starting in PRECISE_LOCATION_PERMISSION_REQUIRED means Wi-Fi details stay unread until a
        // refresh finds the state AVAILABLE.
        locationPermissionState = StateHolders.of(LocationPermissionState.PRECISE_LOCATION_PERMISSION_REQUIRED);
        locationPermissionFlow = new ReadOnlyStateHolder(locationPermissionState);
        backgroundLocationGranted = StateHolders.of(false);
        backgroundLocationFlow = new ReadOnlyStateHolder(backgroundLocationGranted);
        wifiNetworkInfo = StateHolders.of(null);
        wifiNetworkInfoFlow = new ReadOnlyStateHolder(wifiNetworkInfo);
        networkDetectionMode = StateHolders.of(NetworkDetectionMode.DEFAULT);
        networkDetectionModeFlow = new ReadOnlyStateHolder(networkDetectionMode);
        monitoringDisabled = StateHolders.of(false);
        monitoringDisabledFlow = new ReadOnlyStateHolder(monitoringDisabled);
        // The controller receives references, by name, to manageVpnMonitoringService,
        // manageNetworkMonitoringService and notifyWifiRulesRequireBackgroundDetection, so it can
        // call back into this view model.
        monitor = new VpnMonitorController(settings,
                new MergedFunctionReference(0, this, SettingsViewModel.class, "manageVpnMonitoringService",
                        "manageVpnMonitoringService()V", 0, (byte) 7),
                new SettingsViewModelFunctionReference(1, this, SettingsViewModel.class, "manageNetworkMonitoringService",
                        "manageNetworkMonitoringService(ZZ)V", 0, (byte) 0),
                new MergedFunctionReference(0, this, SettingsViewModel.class, "notifyWifiRulesRequireBackgroundDetection",
                        "notifyWifiRulesRequireBackgroundDetection()V", 0, (byte) 8));
        // These flows are read from the controller, so they must be assigned after the controller
        // is constructed.
        permissionRequestCountFlow = monitor.permissionRequestCountFlow;
        vpnPromptVisibleFlow = monitor.vpnPromptVisibleFlow;
        networkRulesPromptVisibleFlow = monitor.networkRulesPromptVisibleFlow;
        backgroundPromptVisibleFlow = monitor.backgroundPromptVisibleFlow;
        wifiRulesFlow = monitor.wifiRulesFlow;
        pendingMessage = StateHolders.of(null);
        pendingMessageFlow = new ReadOnlyStateHolder(pendingMessage);
        toastMessage = StateHolders.of(null);
        toastMessageFlow = new ReadOnlyStateHolder(toastMessage);
        pendingToast = StateHolders.of(null);
        pendingToastFlow = new ReadOnlyStateHolder(pendingToast);
    }

    /**
     * Launches a RevertCoroutine in the view-model scope. Bit 1 of defaultsMask forces immediate
     * to false whatever was passed, and bit 2 sets restart, which is otherwise false. Example:
     * restartNetworkMonitoringIfNeeded passes (false, 2), giving immediate false and restart true;
     * a mask of 3 with immediate true also gives immediate false and restart true.
     */
    public static void manageNetworkMonitoringService(SettingsViewModel settingsViewModel, boolean immediate, int defaultsMask) {
        boolean immediateValue = (defaultsMask & 1) != 0 ? false : immediate;
        boolean restart = (defaultsMask & 2) != 0;
        CoroutineUtil.launch(ScopeUtil.viewModelScope(settingsViewModel), null, new RevertCoroutine(settingsViewModel, immediateValue, restart, null), 3);
    }

    public static void restartNetworkMonitoringIfNeeded(SettingsViewModel settingsViewModel) {
        SettingsRepository settingsRepository = settingsViewModel.settings;
        // Restarts only when network-type detection is on and the stored mode is exactly
        // "background"; any other mode, such as "tile_only", leaves monitoring alone.
        if (settingsRepository.isNetworkTypeDetectionEnabled() && settingsRepository.getDetectionMode().equals("background")) {
            manageNetworkMonitoringService(settingsViewModel, false, 2);
        }
    }

    /**
     * Tells the user, when there is a context to do it with, that Wi-Fi rules switched detection
     * to "background".
     */
    public final void notifyWifiRulesRequireBackgroundDetection() {
        Context context = this.appContext;
        if (context != null) {
            // Shown as a toast here, whereas setDetectionMode shows the same string through
            // errorMessage.
            this.toastMessage.setValue(context.getString(com.rbn.qtsettings.R.string.wifi_rules_require_background_detection));
        }
    }

    public final void setVpnDetectionEnabled(boolean enabled) {
        SettingsRepository settingsRepository = this.settings;
        // apply() queues the disk write in the background, so the in-memory holder is updated
        // straight after, and the monitoring restart starts with the new value already in the
        // holder.
        SharedPreferences.Editor edit = settingsRepository.prefs.edit();
        edit.putBoolean("vpn_detection_enabled", enabled);
        edit.apply();
        settingsRepository.vpnDetectionEnabled.updateState(null, enabled);
        manageVpnMonitoringService();
    }

    public final void setVpnDetectionMode(String mode) {
        Context context = this.appContext;
        VpnMonitorController vpnMonitorController = this.monitor;
        SettingsRepository settingsRepository = vpnMonitorController.settings;
        SharedPreferences.Editor edit = settingsRepository.prefs.edit();
        edit.putString("vpn_detection_mode", mode);
        edit.apply();
        settingsRepository.vpnDetectionMode.updateState(null, mode);
        // The controller's VPN callback runs before the mode is applied; appContext may be null
        // here and is passed on unchecked.
        vpnMonitorController.manageVpnMonitoring.invoke();
        vpnMonitorController.applyDetectionMode(context, mode);
    }

    public final void refreshDeviceState(Context context) {
        // WRITE_SECURE_SETTINGS is needed to write Settings.Global values, so this flag tells
        // whether the DNS and USB toggles can work directly.
        boolean writeGranted = context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED;
        this.writeSecureSettingsGranted.updateState(null, writeGranted);
        LocationPermissionState permissionState = PermissionUtil.getLocationPermissionState(context);
        this.locationPermissionState.updateState(null, permissionState);
        // True only when both fine and background location are granted; a grant of one without the
        // other gives false.
        this.backgroundLocationGranted.updateState(null, (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) && (context.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED));
        // Wi-Fi details are read only when location access is AVAILABLE; in any other state the
        // stored network is cleared, so an old SSID does not linger.
        if (this.locationPermissionState.getValue() == LocationPermissionState.AVAILABLE) {
            Context applicationContext = context.getApplicationContext();
            refreshWifiNetwork(applicationContext);
        } else {
            this.wifiNetworkInfo.setValue(null);
        }
        boolean shizukuRunning = false;
        // Any exception from the binder check counts as not running.
        try {
            shizukuRunning = ShizukuUtil.isBinderAlive();
        } catch (Exception unused) {
        }
        this.shizukuAvailable.updateState(null, shizukuRunning);
        // The permission is only asked about when the service looked available; the binder is
        // checked again because it can die between the two calls, and every failure leaves granted
        // false.
        if ((Boolean) this.shizukuAvailable.getValue()) {
            boolean binderAlive = false;
            try {
                binderAlive = ShizukuUtil.isBinderAlive();
            } catch (Exception unused) {
            }
            boolean granted = false;
            if (binderAlive) {
                try {
                    // Legacy mode relies on the runtime permission; otherwise the service is asked and the answer cached.
                    if (ShizukuUtil.legacyPermissionMode) {
                        granted = context.checkSelfPermission("moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED;
                    } else if (ShizukuUtil.permissionGranted) {
                        granted = true;
                    } else {
                        ShizukuService binder = ShizukuUtil.binder;
                        if (binder == null) {
                            throw new IllegalStateException("binder haven't been received");
                        }
                        try {
                            // The answer is stored in ShizukuUtil.permissionGranted for later
                            // calls; a RemoteException leaves this method as a RuntimeException,
                            // because the handler below catches only IllegalStateException.
                            granted = ShizukuUtil.permissionGranted = ((ShizukuServiceProxy) binder).checkSelfPermission();
                        } catch (RemoteException e) {
                            throw new RuntimeException(e);
                        }
                    }
                } catch (IllegalStateException unused) {
                    // No binder yet: treated as not granted.
                }
            }
            this.shizukuPermissionGranted.updateState(null, granted);
        } else {
            // With the service unavailable the permission is reported false without asking.
            this.shizukuPermissionGranted.updateState(null, false);
        }
        // Root counts as available if a known su binary exists, otherwise if "su -c id" succeeds.
        boolean rooted = false;
        // The scan stops at the first path that exists.
        String[] suPaths = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        int i = 0;
        while (true) {
            if (i >= suPaths.length) {
                break;
            }
            if (new File(suPaths[i]).exists()) {
                rooted = true;
                break;
            }
            i++;
        }
        if (!rooted) {
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"});
                InputStream inputStream = process.getInputStream();
                Charset charset = CharsetUtil.UTF_8;
                // Both the output and the error stream are read to the end before waitFor, so the
                // child cannot block on a full pipe; the text itself is discarded.
                BufferedReader outputReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                try {
                    StreamUtil.readText(outputReader);
                } catch (Throwable th) {
                    // On a read failure the reader is closed with the error attached, and the
                    // error goes on to the outer handler, which leaves rooted false.
                    CoroutineUtil.closeFinally(outputReader, th);
                    throw th;
                }
                outputReader.close();
                InputStream errorStream = process.getErrorStream();
                BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream, charset), 8192);
                try {
                    StreamUtil.readText(errorReader);
                } catch (Throwable th) {
                    CoroutineUtil.closeFinally(errorReader, th);
                    throw th;
                }
                errorReader.close();
                // Only exit code 0 counts as root; a refused grant or any other exit code gives
                // false.
                rooted = process.waitFor() == 0;
            } catch (Exception unused) {
                // su is missing or was refused.
            } finally {
                if (process != null) {
                    // Runs on every path once the process was started, including after a failed
                    // read or an interrupted wait.
                    process.destroy();
                }
            }
        }
        this.rootAvailable.updateState(null, rooted);
        // Ends by re-reading the private DNS, adb and developer-options state too.
        refreshPrivateDnsState(context.getApplicationContext());
    }

    /**
     * All three prompts are hidden and the pending flag is cleared. Unlike dismissVpnPrompt and
     * requestNotificationPermission, permissionRequestCount is left unchanged.
     */
    public final void resetMonitoringState() {
        VpnMonitorController vpnMonitorController = this.monitor;
        vpnMonitorController.vpnPromptVisible.updateState(null, false);
        vpnMonitorController.networkRulesPromptVisible.updateState(null, false);
        vpnMonitorController.backgroundPromptVisible.updateState(null, false);
        vpnMonitorController.promptPending = false;
    }

    public final void refreshWifiLocation() {
        Context context = this.appContext;
        if (context != null && context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            LocationPermissionState permissionState = PermissionUtil.getLocationPermissionState(context);
            this.locationPermissionState.updateState(null, permissionState);
            // The permission is granted but location is not AVAILABLE: an error message is set and
            // no network data is requested.
            if (this.locationPermissionState.getValue() != LocationPermissionState.AVAILABLE) {
                this.errorMessage.setValue(context.getString(com.rbn.qtsettings.R.string.wifi_location_services_disabled));
            } else {
                // Network monitoring restarts first, and only in background mode; the Wi-Fi
                // request that follows may come back to this method when Wi-Fi info is still
                // unreadable.
                restartNetworkMonitoringIfNeeded(this);
                requestWifiNetworkInfo();
            }
        } else {
            // Without a context or fine location permission only the retry counter moves, one per
            // call, so observers see a new value on each failed attempt.
            this.locationRetryCount.updateState(null, (Integer) this.locationRetryCount.getValue() + 1);
        }
    }

    public final void manageVpnMonitoringService() {
        // Each call starts a new VpnStateCoroutine in the view-model scope; nothing here cancels
        // one that is already running.
        CoroutineUtil.launch(ScopeUtil.viewModelScope(this), null, new VpnStateCoroutine(this, null, (byte) 2), 3);
    }

    public final void dismissVpnPrompt(boolean dismissAll) {
        VpnMonitorController vpnMonitorController = this.monitor;
        vpnMonitorController.permissionRequestCount.updateState(null, 0);
        vpnMonitorController.vpnPromptVisible.updateState(null, false);
        // With dismissAll every prompt closes and the pending flag clears; otherwise the
        // network-rules prompt is shown next, following on from the VPN prompt.
        if (dismissAll) {
            vpnMonitorController.networkRulesPromptVisible.updateState(null, false);
            vpnMonitorController.backgroundPromptVisible.updateState(null, false);
            vpnMonitorController.promptPending = false;
        } else {
            vpnMonitorController.networkRulesPromptVisible.updateState(null, true);
        }
        // Both controller callbacks run on either path, the network one with false.
        vpnMonitorController.manageVpnMonitoring.invoke();
        vpnMonitorController.manageNetworkMonitoring.invoke(false);
    }

    public final void refreshWifiNetwork(Context context) {
        WifiInfoResult result = WifiInfoProvider.getNetworkInfo(context, true);
        WifiInfo wifiInfo;
        // Only a "wifi" transport yields network info, which is normalized before use; any other
        // transport clears the stored network to null.
        if (StringUtils.areEqual(result.transport, "wifi")) {
            wifiInfo = WifiNetworkNormalizer.normalize(new WifiInfo(result.ssid, result.bssid));
        } else {
            wifiInfo = null;
        }
        this.wifiNetworkInfo.setValue(wifiInfo);
        // Only a detected Wi-Fi network is passed on to the repository; a null result is not
        // reported.
        if (wifiInfo != null) {
            SettingsRepository.onWifiNetworkDetected(this.settings, wifiInfo);
        }
    }

    public final void refreshPrivateDnsState(Context context) {
        Object specifier;
        try {
            // The specifier is kept only in "hostname" mode and only when it is non-blank.
            // Example: mode "hostname" with specifier "  " gives null, and any other mode gives
            // null without reading the specifier.
            if (StringUtils.areEqual(Settings.Global.getString(context.getContentResolver(), "private_dns_mode"), "hostname")) {
                String hostname = Settings.Global.getString(context.getContentResolver(), "private_dns_specifier");
                specifier = hostname;
                if (hostname == null || TextUtil.isBlank(hostname)) {
                    specifier = null;
                }
            } else {
                specifier = null;
            }
        } catch (Throwable th) {
            // A failure is wrapped in ResultFailure and then mapped to null, so an unreadable
            // setting looks the same as an absent one.
            specifier = new ResultFailure(th);
        }
        String specifierValue = (String) (specifier instanceof ResultFailure ? null : specifier);
        this.privateDnsSpecifier.setValue(specifierValue);
        Object mode;
        try {
            mode = Settings.Global.getString(context.getContentResolver(), "private_dns_mode");
        } catch (Throwable th) {
            mode = new ResultFailure(th);
        }
        String modeValue = (String) (mode instanceof ResultFailure ? null : mode);
        this.privateDnsMode.setValue(modeValue);
        Object adb;
        try {
            // adb counts as on only when development_settings_enabled and adb_enabled are both 1;
            // a missing key reads as 0, and a read failure becomes false.
            adb = Boolean.valueOf((Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 1) && (Settings.Global.getInt(context.getContentResolver(), "adb_enabled", 0) == 1));
        } catch (Throwable th) {
            adb = new ResultFailure(th);
        }
        Boolean adbValue = (Boolean) (adb instanceof ResultFailure ? Boolean.FALSE : adb);
        this.adbEnabled.updateState(null, adbValue);
        // Developer options are read again on their own, so this flag can be true while adbEnabled
        // is false.
        Boolean developerValue = Boolean.valueOf(Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 1);
        this.developerOptionsEnabled.updateState(null, developerValue);
    }

    public final void requestWifiNetworkInfo() {
        // Does nothing while monitoring is disabled or no context is set.
        if (!((Boolean) this.monitoringDisabled.getValue()).booleanValue()) {
            Context context = this.appContext;
            if (context != null) {
                if (PermissionUtil.canReadWifiInfo(context)) {
                    // When Wi-Fi info is readable, a NetworkMonitorCoroutine is launched with the
                    // context; otherwise refreshWifiLocation chooses between a retry bump, an
                    // error message or a new request.
                    CoroutineUtil.launch(ScopeUtil.viewModelScope(this), null, new NetworkMonitorCoroutine(this, context, null, (byte) 8), 3);
                } else {
                    refreshWifiLocation();
                }
            }
        }
    }

    public final void requestNotificationPermission() {
        VpnMonitorController vpnMonitorController = this.monitor;
        vpnMonitorController.vpnPromptVisible.updateState(null, false);
        vpnMonitorController.networkRulesPromptVisible.updateState(null, false);
        vpnMonitorController.backgroundPromptVisible.updateState(null, false);
        vpnMonitorController.promptPending = false;
        // The counter rises only on API 33 (TIRAMISU) and later, where posting notifications needs
        // a runtime permission; on older releases the prompts just close.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            vpnMonitorController.permissionRequestCount.updateState(null, (Integer) vpnMonitorController.permissionRequestCount.getValue() + 1);
        }
    }

    public final void setPinnedShortcutsWhenDisabled(boolean allowed) {
        SettingsRepository settingsRepository = this.settings;
        SharedPreferences.Editor edit = settingsRepository.prefs.edit();
        edit.putBoolean("allow_pinned_shortcuts_when_disabled_v1", allowed);
        edit.apply();
        // Persists the flag and mirrors it in memory; nothing is restarted, unlike the DNS
        // hostname setters.
        settingsRepository.pinnedShortcutsWhenDisabled.updateState(null, allowed);
    }

    public final void setDnsAutoRevert(boolean enabled) {
        SettingsRepository settingsRepository = this.settings;
        SharedPreferences.Editor edit = settingsRepository.prefs.edit();
        edit.putBoolean("dns_enable_auto_revert", enabled);
        edit.apply();
        // Unlike the hostname setters, no monitoring restart follows.
        settingsRepository.dnsAutoRevert.updateState(null, enabled);
    }

    public final void setDnsHostnameOnMobile(String hostname) {
        SettingsRepository settingsRepository = this.settings;
        SharedPreferences.Editor edit = settingsRepository.prefs.edit();
        edit.putString("dns_hostname_on_mobile", hostname);
        edit.apply();
        // setValue stores the hostname as given, null included; monitoring restarts only in
        // background detection mode.
        settingsRepository.mobileDnsHostname.setValue(hostname);
        restartNetworkMonitoringIfNeeded(this);
    }

    public final void setDnsHostnameOnWifi(String hostname) {
        SettingsRepository settingsRepository = this.settings;
        SharedPreferences.Editor edit = settingsRepository.prefs.edit();
        edit.putString("dns_hostname_on_wifi", hostname);
        edit.apply();
        // Same steps as the mobile setter, for the Wi-Fi key and holder.
        settingsRepository.wifiDnsHostname.setValue(hostname);
        restartNetworkMonitoringIfNeeded(this);
    }

    public final void showDnsModeToast(Context context, String mode) {
        int messageId;
        Context applicationContext = context.getApplicationContext();
        // The result's ordinal picks the message: 0 gives the off text only for mode "off" and the
        // auto text for any other mode, 1 gives the adb-permission text, and 2 to 4 give the
        // save-error text. Any other ordinal is reported as unreachable and returns with no toast
        // and no refresh.
        int ordinal = ModeResolver.applyPrivateDnsMode(applicationContext, mode).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    ErrorReporter.unreachable();
                    return;
                }
                messageId = com.rbn.qtsettings.R.string.toast_error_saving_settings;
            } else {
                messageId = com.rbn.qtsettings.R.string.toast_permission_not_granted_adb;
            }
        } else {
            messageId = mode.equals("off") ? com.rbn.qtsettings.R.string.shortcut_toast_dns_off : com.rbn.qtsettings.R.string.shortcut_toast_dns_auto;
        }
        this.toastMessage.setValue(applicationContext.getString(messageId));
        // Re-reads the DNS mode, specifier, adb and developer state after the change attempt.
        refreshPrivateDnsState(applicationContext);
    }

    public final void setNetworkTypeDetection(boolean enabled) {
        SettingsRepository settingsRepository = this.settings;
        boolean hasWifiRules = settingsRepository.hasWifiRules();
        Context context = this.appContext;
        VpnMonitorController vpnMonitorController = this.monitor;
        SettingsRepository monitorSettings = vpnMonitorController.settings;
        // Turning detection on while Wi-Fi rules exist forces "background" mode first and shows
        // the notice. Example: enabled true, rules present, mode "tile_only" gives mode
        // "background", the notice, and at the end background mode applied.
        if (enabled && hasWifiRules && !monitorSettings.getDetectionMode().equals("background")) {
            monitorSettings.setDetectionMode("background");
            vpnMonitorController.notifyWifiRulesRequireBackgroundDetection.invoke();
        }
        SharedPreferences.Editor edit = monitorSettings.prefs.edit();
        edit.putBoolean("network_type_detection_enabled", enabled);
        edit.apply();
        monitorSettings.networkTypeDetection.updateState(null, enabled);
        // Monitoring is re-evaluated with false after the flag is saved, whether detection was
        // turned on or off.
        vpnMonitorController.manageNetworkMonitoring.invoke(Boolean.FALSE);
        // The mode is read again here, so it includes a switch to "background" made above.
        if (enabled && monitorSettings.getDetectionMode().equals("background")) {
            vpnMonitorController.applyDetectionMode(context, "background");
        }
    }

    public final void setDetectionMode(String mode) {
        // With Wi-Fi rules present "tile_only" is refused: an error message is set when a context
        // exists, and nothing is stored.
        if (mode.equals("tile_only") && this.settings.hasWifiRules()) {
            Context context = this.appContext;
            if (context != null) {
                this.errorMessage.setValue(context.getString(com.rbn.qtsettings.R.string.wifi_rules_require_background_detection));
            }
            return;
        }
        Context context = this.appContext;
        VpnMonitorController vpnMonitorController = this.monitor;
        // Stores the mode, re-evaluates monitoring, then applies the mode with a context that may
        // be null.
        vpnMonitorController.settings.setDetectionMode(mode);
        vpnMonitorController.manageNetworkMonitoring.invoke(Boolean.FALSE);
        vpnMonitorController.applyDetectionMode(context, mode);
    }

    public final void setTileEnabled(String tile, boolean enabled) {
        SettingsRepository settingsRepository = this.settings;
        MutableStateHolder enabledTiles = settingsRepository.enabledTiles;
        // Tiles missing from the current tile order are ignored.
        if (TileRegistry.keysOf((List) settingsRepository.tileOrder.getValue()).contains(tile)) {
            if (enabled) {
                // Enabling does nothing when the tile is already enabled or the limit is reached;
                // example: with a limit of 3 and {a, b, c} enabled, enabling d returns at once.
                if (((Set) enabledTiles.getValue()).contains(tile)
                        || ((Set) enabledTiles.getValue()).size() >= ((Number) settingsRepository.maxEnabledTiles.getValue()).intValue()) {
                    return;
                }
                Set value = (Set) enabledTiles.getValue();
                // A new LinkedHashSet keeps the existing order and puts the tile last, and
                // building a fresh set gives the holder a new object.
                AbstractCollection collection = new LinkedHashSet<>(CollectionUtil.mapCapacity(value.size() + 1));
                collection.addAll(value);
                collection.add(tile);
                enabledTiles.updateState(null, collection);
            } else {
                // Disabling also drops the tile from the shortcut tiles and saves them at once,
                // since setTileShortcut only adds tiles that are enabled.
                enabledTiles.updateState(null, SetUtil.minus((Set) enabledTiles.getValue(), tile));
                MutableStateHolder shortcutTiles = settingsRepository.shortcutTiles;
                shortcutTiles.updateState(null, SetUtil.minus((Set) shortcutTiles.getValue(), tile));
                settingsRepository.saveShortcutTiles();
            }
            // Both branches end with normalizing, saving, and refreshing tiles and shortcuts;
            // disabling a tile that was not enabled still runs these steps.
            enabledTiles.updateState(null, settingsRepository.normalizeEnabledTiles((Set) enabledTiles.getValue()));
            settingsRepository.saveEnabledTiles();
            settingsRepository.updateTiles();
            settingsRepository.updateShortcuts();
        }
    }

    public final void setTileShortcut(String tile, boolean enabled) {
        SettingsRepository settingsRepository = this.settings;
        MutableStateHolder shortcutTiles = settingsRepository.shortcutTiles;
        if (TileRegistry.keysOf((List) settingsRepository.tileOrder.getValue()).contains(tile)) {
            if (enabled) {
                // Adding needs the tile to be enabled, not yet a shortcut, and fewer than 4
                // shortcuts set; with 4 already set the call returns.
                if (!((Set) settingsRepository.enabledTiles.getValue()).contains(tile) || ((Set) shortcutTiles.getValue()).contains(tile)
                        || ((Set) shortcutTiles.getValue()).size() >= 4) {
                    return;
                }
                Set value = (Set) shortcutTiles.getValue();
                AbstractCollection collection = new LinkedHashSet<>(CollectionUtil.mapCapacity(value.size() + 1));
                collection.addAll(value);
                collection.add(tile);
                shortcutTiles.updateState(null, collection);
            } else {
                // Removing a tile that is not a shortcut returns before any save.
                if (!((Set) shortcutTiles.getValue()).contains(tile)) {
                    return;
                }
                shortcutTiles.updateState(null, SetUtil.minus((Set) shortcutTiles.getValue(), tile));
            }
            // Only shortcuts are normalized, saved and refreshed here; the enabled tile set is
            // left as it is.
            shortcutTiles.updateState(null, settingsRepository.normalizeShortcutTiles((Set) shortcutTiles.getValue()));
            settingsRepository.saveShortcutTiles();
            settingsRepository.updateShortcuts();
        }
    }

    public final void showUsbDebuggingToast(Context context, boolean enabled) {
        int messageId;
        Context applicationContext = context.getApplicationContext();
        SettingsRepository settingsRepository = this.settings;
        // The two extra switches are read from preferences on every call, each defaulting to
        // false.
        int ordinal = ModeResolver.applyUsbDebugging(applicationContext, enabled,
                settingsRepository.prefs.getBoolean("usb_also_hide_dev_options", false),
                settingsRepository.prefs.getBoolean("usb_also_disable_wireless_debugging", false)).ordinal();
        // Ordinal 0 gives the on or off text according to enabled, 1 the adb-permission text, 2
        // the developer-options-disabled text, and 3 or 4 the save-error text; any other is
        // reported as unreachable and returns.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    messageId = com.rbn.qtsettings.R.string.toast_error_saving_settings;
                } else {
                    messageId = com.rbn.qtsettings.R.string.toast_developer_options_disabled;
                }
            } else {
                messageId = com.rbn.qtsettings.R.string.toast_permission_not_granted_adb;
            }
        } else {
            messageId = enabled ? com.rbn.qtsettings.R.string.shortcut_toast_usb_on : com.rbn.qtsettings.R.string.shortcut_toast_usb_off;
        }
        this.toastMessage.setValue(applicationContext.getString(messageId));
        // The refresh also re-reads adb_enabled and development_settings_enabled, so the adb and
        // developer-options flags follow the change.
        refreshPrivateDnsState(applicationContext);
    }

    public final void setUsbAutoRevert(boolean enabled) {
        SettingsRepository settingsRepository = this.settings;
        SharedPreferences.Editor edit = settingsRepository.prefs.edit();
        edit.putBoolean("usb_enable_auto_revert", enabled);
        edit.apply();
        // Only persists and mirrors the flag; no monitoring is restarted.
        settingsRepository.usbAutoRevert.updateState(null, enabled);
    }
}
