// Stand-in for Compose's two-argument content lambda type: a kotlin Function2 over (composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentFunction extends Function2<Object, Object, Object> {
}
