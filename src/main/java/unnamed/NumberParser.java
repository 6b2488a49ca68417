package unnamed;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** Renamed Kotlin runtime helper (StringsKt under its own and obfuscated names): hands on to kotlin.text.StringsKt. */
public final class NumberParser {
    private NumberParser() {}

    /** contains$default: whether other occurs in text. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
    /** contains$default under its obfuscated name. */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return contains(text, other, ignoreCase, mask, marker);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) { return StringsKt.equals(first, second, ignoreCase); }
    /** equals under its obfuscated name. */
    public static boolean c(String first, String second, boolean ignoreCase) { return equals(first, second, ignoreCase); }

    /** compareTo: orders two strings, ignoring case if asked. */
    public static int compare(String first, String second, boolean ignoreCase) { return StringsKt.compareTo(first, second, ignoreCase); }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static boolean startsWith(CharSequence text, CharSequence prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    /** endsWith$default */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** replace$default: replaces every oldValue in text. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    /** split$default: splits text at any of the delimiters. */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** substringBefore$default: the part of text before the first delimiter, else missingDelimiterValue (by default text). */
    public static String substringBefore(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) == 0 ? missingDelimiterValue : text);
    }
    /** substringBefore$default under the name the map's pick-on-map caller uses. */
    public static String extractNumber(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return substringBefore(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static String substring(String text, IntRange range) { return StringsKt.substring(text, range); }

    /** drop: text less its first count chars. */
    public static String drop(String text, int count) { return StringsKt.drop(text, count); }

    /** takeLast: the last count chars of text. */
    public static String lastDigits(String text, int count) { return StringsKt.takeLast(text, count); }

    /** Removes the last count chars of builder in place (e.g. a trailing delimiter). */
    public static StringBuilder dropLastChars(StringBuilder builder, int count) {
        builder.setLength(Math.max(0, builder.length() - count));
        return builder;
    }

    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }

    /** trimMargin$default: strips each line up to marginPrefix (by default "|") and blank first and last lines. */
    public static String trimMargin(String text, String marginPrefix, int mask, Object marker) {
        return StringsKt.trimMargin(text, (mask & 1) == 0 ? marginPrefix : "|");
    }
}
