// Stand-in for kotlin's Reader.readText(); hands on to kotlin-stdlib.
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class StreamUtil {

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
