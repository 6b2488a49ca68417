package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Renamed Kotlin runtime helper (CollectionsKt under its obfuscated names): hands on to kotlin.collections.CollectionsKt. */
public final class p10 {
    private p10() {}

    /** emptyList */
    public static <T> List<T> a() { return CollectionsKt.emptyList(); }
    /** collectionSizeOrDefault */
    public static int a(Iterable<?> items, int defaultSize) { return CollectionUtils.collectionSizeOrDefault(items, defaultSize); }
    /** toList */
    public static <T> List<T> b(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    /** take */
    public static <T> List<T> b(Iterable<? extends T> items, int count) { return CollectionsKt.take(items, count); }
    /** listOf */
    @SafeVarargs
    public static <T> List<T> c(T... items) { return CollectionsKt.listOf(items); }
    /** first */
    public static <T> T c(List<? extends T> items) { return CollectionsKt.first(items); }
}
