// Stand-in for Compose's ImageVector: a named icon and the paths it was built from.
package unnamed;

import java.util.List;

public final class ac0 {
    public final String name;
    public final List<Path> paths;

    ac0(String name, List<Path> paths) {
        this.name = name;
        this.paths = paths;
    }

    /**
     * One path: its commands as e5 recorded them, and its fill.
     */
    public static final class Path {
        public final List<String> commands;
        public final gm1 fill;

        Path(List<String> commands, gm1 fill) {
            this.commands = commands;
            this.fill = fill;
        }
    }
}
