// Stand-in for Compose's Color.Black, as ARGB.
package unnamed;

public final class ol {
    public static final long b = 0xFF000000L;
}
