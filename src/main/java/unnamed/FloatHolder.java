package unnamed;

/** A float a lambda or loop changes in place (Kotlin's Ref.FloatRef). */
public final class FloatHolder {
    public float value;
}
