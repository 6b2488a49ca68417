// Renamed Kotlin runtime helper (StringsKt under its obfuscated names): hands on to kotlin.text.StringsKt.
package unnamed;

public final class StringsKt {
    private StringsKt() {}

    /** indexOf$default: bit 2 of mask leaves startIndex at 0, bit 4 ignoreCase at false. */
    public static int a(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }
    /** replace$default: bit 4 of mask leaves ignoreCase at false. */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
    /** contains */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
}
