package unnamed;

/** Renamed Kotlin runtime helper: hands on to kotlin.jvm.internal.Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {}

    public static void checkParameterIsNotNull(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name); }
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkExpressionValueIsNotNull(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void throwNpe() { kotlin.jvm.internal.Intrinsics.throwNpe(); }
    public static void throwUninitializedPropertyAccessException(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static String stringPlus(String first, Object second) { return kotlin.jvm.internal.Intrinsics.stringPlus(first, second); }

    /** The obfuscated names: a() throwNpe, a(x, y) areEqual, b(x, name) checkParameterIsNotNull, d(name) throwUninitializedPropertyAccessException. */
    public static void a() { throwNpe(); }
    public static boolean a(Object first, Object second) { return areEqual(first, second); }
    public static void b(Object value, String name) { checkParameterIsNotNull(value, name); }
    public static void d(String name) { throwUninitializedPropertyAccessException(name); }
}
