package unnamed;

/** Renamed Kotlin runtime helper: a kotlin.jvm.functions.Function0, as the property delegates use it. */
public interface ValueProvider<R> extends Function0<R> {
}
