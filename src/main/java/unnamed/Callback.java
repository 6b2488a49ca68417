package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed Kotlin runtime helper: a kotlin.jvm.functions.Function0, a callback without arguments. */
public interface Callback<R> extends Function0<R> {
}
