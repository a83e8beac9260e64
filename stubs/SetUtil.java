// Stand-in for kotlin's Set.minus(element), which returns a new set; hands on to kotlin-stdlib.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtil {

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
