/*
 * Performs the Settings.Global writes used by the tiles and the view model. Each public apply
 * method hands a lambda to write. write checks WRITE_SECURE_SETTINGS first and turns the lambda's
 * boolean or a thrown exception into a SettingsWriteResult, so a failed write reaches the caller
 * as a value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Writes private DNS and USB debugging to Settings.Global, which needs WRITE_SECURE_SETTINGS.
 */
public final class ModeResolver {
    public static ImageVector settingsIcon;

    /**
     * Looks the string up through the Context of the composer's group, so that group must already
     * hold a Context.
     */
    public static String stringResource(int id, Composer composer) {
        return composer.group.getContext().getString(id);
    }

    public static SettingsWriteResult applyPrivateDnsMode(Context context, String mode) {
        return write(context, resolver -> Settings.Global.putString(resolver, "private_dns_mode", mode));
    }

    public static SettingsWriteResult applyPrivateDnsHostname(Context context, String hostname) {
        // The specifier is written before the mode. If that write fails, the && stops, the mode
        // stays unchanged and the result is WRITE_FAILED.
        return write(context, resolver -> Settings.Global.putString(resolver, "private_dns_specifier", hostname)
                && Settings.Global.putString(resolver, "private_dns_mode", "hostname"));
    }

    /**
     * Enabling needs developer options on. Disabling may also turn off wireless debugging and hide
     * developer options.
     */
    public static SettingsWriteResult applyUsbDebugging(Context context, boolean enabled, boolean hideDevOptions,
            boolean disableWirelessDebugging) {
        // This check runs only when the permission is held. Without it, write returns
        // PERMISSION_DENIED, which therefore takes precedence over DEVELOPER_OPTIONS_DISABLED.
        if (enabled && hasWritePermission(context)
                && Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 1) {
            return SettingsWriteResult.DEVELOPER_OPTIONS_DISABLED;
        }
        // When enabling, the two extra clauses are true without any write. When disabling with
        // hideDevOptions true and disableWirelessDebugging false, adb_enabled and
        // development_settings_enabled are set to 0 and adb_wifi_enabled is left as it is.
        return write(context, resolver -> Settings.Global.putInt(resolver, "adb_enabled", enabled ? 1 : 0)
                && (enabled || !disableWirelessDebugging || Settings.Global.putInt(resolver, "adb_wifi_enabled", 0))
                && (enabled || !hideDevOptions || Settings.Global.putInt(resolver, "development_settings_enabled", 0)));
    }

    private interface Write {
        boolean run(ContentResolver resolver);
    }

    private static boolean hasWritePermission(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED;
    }

    private static SettingsWriteResult write(Context context, Write write) {
        if (!hasWritePermission(context)) {
            return SettingsWriteResult.PERMISSION_DENIED;
        }
        try {
            return write.run(context.getContentResolver()) ? SettingsWriteResult.SUCCESS : SettingsWriteResult.WRITE_FAILED;
        } catch (SecurityException e) {
            return SettingsWriteResult.PERMISSION_DENIED;
        } catch (Exception e) {
            return SettingsWriteResult.ERROR;
        }
    }
}
