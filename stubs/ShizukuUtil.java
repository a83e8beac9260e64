// Stand-in for the Shizuku client: no binder arrives here (Shizuku not running) unless a test sets one.
package unnamed;

public final class ShizukuUtil {
    public static ShizukuService binder;
    public static boolean legacyPermissionMode;
    public static boolean permissionGranted;

    public static boolean isBinderAlive() {
        return binder != null && binder.asBinder().isBinderAlive();
    }
}
