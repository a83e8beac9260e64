// Stand-in for the Kotlin Unit value that content blocks return.
package unnamed;

import kotlin.Unit;

public final class pz1 {
    public static final Unit a = Unit.INSTANCE;
}
