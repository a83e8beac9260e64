// Stand-in for kotlin's exhaustive-when failure: throws kotlin.NoWhenBranchMatchedException.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter {

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
