// Stand-in for Material's Filled.Menu icon: built once as a plain placeholder (one rectangle path).
package unnamed;

public final class MenuIcons {
    private static ac0 menu;

    public static ac0 menu() {
        if (menu == null) {
            menu = placeholder("Filled.Menu");
        }
        return menu;
    }

    static ac0 placeholder(String name) {
        zb0 builder = new zb0(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        e5 path = new e5((byte) 19);
        path.w(3.0F, 6.0F);
        path.r(21.0F);
        path.I(18.0F);
        path.r(3.0F);
        path.h();
        zb0.a(builder, path.f, new gm1(ol.b));
        return builder.b();
    }
}
