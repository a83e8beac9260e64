// Stand-in for the Material icons cache: the content blocks build these icons once and keep them here.
package unnamed;

public final class VectorIcons {
    public static ImageVector appShortcutIcon;
    public static ImageVector adminPanelIcon;
}
