// Renamed Kotlin runtime class (Regex under its obfuscated names): hands on to kotlin.text.Regex.
package unnamed;

public final class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) { this.regex = new kotlin.text.Regex(pattern); }

    public String replace(CharSequence input, String replacement) { return regex.replace(input, replacement); }
    /** replace */
    public String a(CharSequence input, String replacement) { return replace(input, replacement); }
}
