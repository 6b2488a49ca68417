// Renamed Kotlin runtime helper (CharsKt under its obfuscated names): hands on to kotlin.text.CharsKt.
package unnamed;

public final class CharsKt {
    private CharsKt() {}

    /** isWhitespace */
    public static boolean a(char c) { return kotlin.text.CharsKt.isWhitespace(c); }
}
