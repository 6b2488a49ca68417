package unnamed;

/** Renamed Kotlin runtime helper (Intrinsics under its obfuscated name): hands on to kotlin.jvm.internal.Intrinsics. */
public final class d40 {
    private d40() {}

    public static void a() { Intrinsics.throwNpe(); }
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void b(Object value, String name) { Intrinsics.checkParameterIsNotNull(value, name); }
    public static void d(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
