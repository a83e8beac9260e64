// Stand-in for kotlin's Charsets; hands on to kotlin-stdlib.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetUtil {
    public static final Charset UTF_8 = Charsets.UTF_8;
}
