package unnamed;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.Lambda. */
public abstract class e40<R> extends kotlin.jvm.internal.Lambda<R> {
    protected e40(int arity) {
        super(arity);
    }
}
