package unnamed;

/** Renamed Kotlin runtime helper: kotlin.jvm.internal.StringCompanionObject (String's companion, for String.format). */
public final class StringCompanionObject {
    public static final StringCompanionObject INSTANCE = new StringCompanionObject();

    private StringCompanionObject() {}
}
