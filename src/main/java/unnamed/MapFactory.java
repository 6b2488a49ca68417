package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Renamed Kotlin runtime helper: hands on to kotlin.collections.MapsKt. */
public final class MapFactory {
    private MapFactory() {}

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }
    @SafeVarargs
    public static <K, V> Map<K, V> mutableMapOf(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mutableMapOf(pairs); }
    public static <K, V> Map<K, V> emptyMap() { return MapsKt.emptyMap(); }
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
