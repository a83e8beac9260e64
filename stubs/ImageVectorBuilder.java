// Stand-in for Compose's ImageVector.Builder: records the name and each path with its fill.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    private final String name;
    private final List<ImageVector.Path> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        // Sizes, viewport and tint are dropped here, whereas Compose keeps them on the built
        // ImageVector.
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, ArrayList pathData, SolidColor fill) {
        builder.paths.add(new ImageVector.Path(pathData, fill));
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
