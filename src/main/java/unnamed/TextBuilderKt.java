/*
 * StringBuilder helpers that join pieces of text with line breaks or delimiters; each returns the
 * same builder for chaining.
 */
package unnamed;

public final class TextBuilderKt {

    public static final StringBuilder appendNewLine(StringBuilder $receiver, String text) {
        Intrinsics.b($receiver, "$this$appendNewLine");
        if (text != null) {
            // A newline goes only between two non-empty pieces. Example: an empty builder plus "a"
            // gives "a", then "b" gives "a\nb"; null text changes nothing.
            if (!(($receiver.length() == 0) || (text.length() == 0))) {
                $receiver.append("\n").append(text);
            } else {
                $receiver.append(text);
            }
        }
        return $receiver;
    }

    public static final StringBuilder appendWithDelimiter(StringBuilder $receiver, String text, String delimiter) {
        Intrinsics.b($receiver, "$this$appendWithDelimiter");

        // Non-empty text always gets the delimiter after it, leaving a trailing one: "a" then "b"
        // with "," gives "a,b,". A null text throws on length().
        if (text.length() == 0) {
            return $receiver;
        } else {
            $receiver.append(text).append(delimiter);
            return $receiver;
        }
    }

}
