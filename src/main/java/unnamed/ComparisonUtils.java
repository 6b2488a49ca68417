package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Renamed Kotlin runtime helper: hands on to kotlin.comparisons.ComparisonsKt (nulls first). */
public class ComparisonUtils {
    ComparisonUtils() {}

    public static <T extends Comparable<?>> int compareValues(T a, T b) { return ComparisonsKt.compareValues(a, b); }
}
