package unnamed;

/** Renamed Kotlin runtime helper: kotlin.reflect.KProperty. */
public interface m50 extends KProperty {
}
