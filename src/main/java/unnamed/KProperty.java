package unnamed;

/** Renamed Kotlin runtime helper: kotlin.reflect.KProperty. */
public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
