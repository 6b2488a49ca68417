package unnamed;

/** Renamed Kotlin runtime helper: kotlin.jvm.functions.Function1. */
public interface t30<P, R> extends Function1<P, R> {
}
