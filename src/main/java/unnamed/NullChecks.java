package unnamed;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.Intrinsics. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkParameterIsNotNull(value, name); }
    public static void checkNotNull(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, name); }
    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkExpressionValueIsNotNull(value, expression); }
    public static void checkValueNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void throwNullPointer() { Intrinsics.throwNpe(); }
    public static void throwNpe() { Intrinsics.throwNpe(); }
}
