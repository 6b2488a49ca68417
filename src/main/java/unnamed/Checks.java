package unnamed;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.Intrinsics. */
public final class Checks {
    private Checks() {}

    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkParameterIsNotNull(value, name); }
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkExpressionValueIsNotNull(value, expression); }
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
