package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** Renamed Kotlin runtime helper: hands on to kotlin.collections.CollectionsKt. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> List<T> emptyList() { return CollectionsKt.emptyList(); }
    @SafeVarargs
    public static <T> List<T> listOf(T... items) { return CollectionsKt.listOf(items); }
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }
    public static int a(Iterable<?> items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }
    public static <T> T first(Iterable<? extends T> items) { return CollectionsKt.first(items); }
    public static <T> T last(Iterable<? extends T> items) { return CollectionsKt.last(items); }
    public static <T> T lastOrNull(List<? extends T> items) { return CollectionsKt.lastOrNull(items); }
    public static <T> T single(Iterable<? extends T> items) { return CollectionsKt.single(items); }
    public static <T> T getOrNull(List<? extends T> items, int index) { return CollectionsKt.getOrNull(items, index); }
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static <T> void sort(List<T> items, Comparator<? super T> comparator) { CollectionsKt.sortWith(items, comparator); }
    public static <T> List<T> toList(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> List<T> toList(T[] items) { return ArraysKt.toList(items); }
    public static <T> List<T> copy(Iterable<? extends T> items) { return toList(items); }
    public static <T> List<T> toMutableList(Collection<? extends T> items) { return CollectionsKt.toMutableList(items); }
    public static <T> List<T> toMutableList(T[] items) { return ArraysKt.toMutableList(items); }
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) { return CollectionsKt.addAll(target, items); }
    public static <T> boolean removeAll(List<T> items, Function1<? super T, Boolean> predicate) { return CollectionsKt.removeAll(items, predicate); }
    public static <T> boolean contains(Iterable<? extends T> items, T element) { return CollectionsKt.contains(items, element); }
    public static <T> int indexOf(List<? extends T> items, T element) { return CollectionsKt.indexOf(items, element); }
    public static IntRange indices(Collection<?> items) { return CollectionsKt.getIndices(items); }
    public static IntRange getIndices(Collection<?> items) { return indices(items); }
    public static int getLastIndex(List<?> items) { return CollectionsKt.getLastIndex(items); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    /** joinToString with Kotlin's default arguments: each set bit of mask leaves that argument at its default. */
    public static <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }
}
