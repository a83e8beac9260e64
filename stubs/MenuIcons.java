// Stand-in for Material's Filled.Menu icon: built once as a plain placeholder (one rectangle path).
package unnamed;

/**
 * Unlike Material's Filled.Menu, which draws three bars, every icon this stub builds is one
 * rectangle.
 */
public final class MenuIcons {
    private static ImageVector menu;

    public static ImageVector menu() {
        if (menu == null) {
            menu = placeholder("Filled.Menu");
        }
        return menu;
    }

    static ImageVector placeholder(String name) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 19);
        path.moveTo(3.0F, 6.0F);
        path.horizontalLineTo(21.0F);
        path.verticalLineTo(18.0F);
        path.horizontalLineTo(3.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.commands, new SolidColor(Color.BLACK));
        return builder.build();
    }
}
