// Stand-in for kotlin's CharSequence.isBlank(); hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
