package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** Renamed Kotlin runtime helper (CollectionsKt, some members under their obfuscated names): hands on to CollectionUtils. */
public final class CollectionsKt {
    private CollectionsKt() {}

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) { return CollectionUtils.collectionSizeOrDefault(items, defaultSize); }
    public static IntRange getIndices(Collection<?> items) { return CollectionUtils.getIndices(items); }
    public static <T> boolean removeAll(List<T> items, Function1<? super T, Boolean> predicate) { return CollectionUtils.removeAll(items, predicate); }
    /** emptyList */
    public static <T> List<T> a() { return CollectionUtils.emptyList(); }
    /** contains */
    public static <T> boolean a(Iterable<? extends T> items, T element) { return CollectionUtils.contains(items, element); }
    /** listOf */
    @SafeVarargs
    public static <T> List<T> c(T... items) { return CollectionUtils.listOf(items); }
}
