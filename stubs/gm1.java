// Stand-in for Compose's SolidColor brush: one ARGB colour.
package unnamed;

public final class gm1 {
    public final long color;

    public gm1(long color) {
        this.color = color;
    }
}
