package unnamed;

/** kotlin.text's substringBefore/substringAfter/indexOf in their default-argument forms (mask 2: the missing value is the text). */
public final class StringSearchKt {
    private StringSearchKt() {
    }

    public static String substringBefore(String text, String delimiter, String missing, int mask, Object marker) {
        int index = text.indexOf(delimiter);
        return index < 0 ? ((mask & 2) != 0 ? text : missing) : text.substring(0, index);
    }

    public static String substringAfter(String text, String delimiter, String missing, int mask, Object marker) {
        int index = text.indexOf(delimiter);
        return index < 0 ? ((mask & 2) != 0 ? text : missing) : text.substring(index + delimiter.length());
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
