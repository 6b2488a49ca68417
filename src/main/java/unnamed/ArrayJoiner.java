// Renamed Kotlin runtime helper (ArraysKt.joinToString$default): hands on to kotlin.collections.ArraysKt.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayJoiner {
    private ArrayJoiner() {}

    /** joinToString$default: the elements joined by separator; each bit of mask picks the default of one argument. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Object[] values, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return ArraysKt.joinToString(values,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
