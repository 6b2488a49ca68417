package unnamed;

/** Renamed Kotlin runtime helper: hands on to kotlin.text.StringsKt. */
public final class TextExtensions {
    private TextExtensions() {}

    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
}
