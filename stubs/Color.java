// Stand-in for Compose's Color.Black, as ARGB.
package unnamed;

public final class Color {
    /**
     * Compose's packed Color.Black value holds this ARGB shifted into the upper 32 bits.
     */
    public static final long BLACK = 0xFF000000L;
}
