package unnamed;

/** Renamed Kotlin runtime helper: kotlin.jvm.internal.Ref.IntRef (an int a lambda can change). */
public final class IntHolder {
    public int value;
}
