package unnamed;

import kotlin.text.StringsKt;

/** Renamed Kotlin runtime helper (StringsKt under its obfuscated names): hands on to kotlin.text.StringsKt. */
public final class e60 {
    private e60() {}

    /** replace$default: replaces every oldValue in text. */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
    public static boolean c(String first, String second, boolean ignoreCase) { return StringsKt.equals(first, second, ignoreCase); }
    /** take */
    public static String d(String text, int count) { return StringsKt.take(text, count); }
    /** takeLast */
    public static CharSequence d(CharSequence text, int count) { return StringsKt.takeLast(text, count); }
    /** takeLast */
    public static String e(String text, int count) { return StringsKt.takeLast(text, count); }
}
