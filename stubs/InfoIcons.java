// Stand-in for Material's Outlined.Info icon: built once as a plain placeholder (one rectangle path).
package unnamed;

public final class InfoIcons {
    private static ImageVector pinnedInfo;

    public static ImageVector pinnedInfo() {
        if (pinnedInfo == null) {
            pinnedInfo = MenuIcons.placeholder("Outlined.Info");
        }
        return pinnedInfo;
    }
}
