package unnamed;

/** An int a listener changes in place (Kotlin's Ref.IntRef). */
public final class IntHolder {
    public int value;
}
