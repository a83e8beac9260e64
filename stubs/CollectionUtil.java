// Stand-in for kotlin's mapCapacity; hands on to kotlin-stdlib.
package unnamed;

import kotlin.collections.MapsKt;

public final class CollectionUtil {

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
