package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String extensions as Java calls them, with the default-arguments mask. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static String substringBefore(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return NumberParser.substringBefore(text, delimiter, missingDelimiterValue, mask, marker);
    }

    // Bit 4 of the mask: ignoreCase at its default (false).
    public static boolean stringsEqual(String first, String second, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.equals(first, second, (mask & 4) == 0 && ignoreCase);
    }
}
