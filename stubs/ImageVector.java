// Stand-in for Compose's ImageVector: a named icon and the paths it was built from.
package unnamed;

import java.util.List;

public final class ImageVector {
    public final String name;
    public final List<Path> paths;

    ImageVector(String name, List<Path> paths) {
        this.name = name;
        this.paths = paths;
    }

    /**
     * One path: its commands as PathBuilder recorded them, and its fill.
     */
    public static final class Path {
        public final List<String> commands;
        public final SolidColor fill;

        Path(List<String> commands, SolidColor fill) {
            this.commands = commands;
            this.fill = fill;
        }
    }
}
