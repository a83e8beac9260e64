// Stand-in for Compose's ImageVector.Builder: records the name and each path with its fill.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class zb0 {
    private final String name;
    private final List<ac0.Path> paths = new ArrayList<>();

    public zb0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(zb0 builder, ArrayList pathData, gm1 fill) {
        builder.paths.add(new ac0.Path(pathData, fill));
    }

    public ac0 b() {
        return new ac0(name, paths);
    }
}
