// Stand-in for Compose's PathFillType.NonZero.
package unnamed;

public final class p02 {
    public static final int a = 0;
}
