package unnamed;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.Lambda. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
