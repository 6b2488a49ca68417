package unnamed;

/** Renamed Kotlin runtime helper: kotlin.jvm.functions.Function0. */
public interface s30<R> extends kotlin.jvm.functions.Function0<R> {
}
