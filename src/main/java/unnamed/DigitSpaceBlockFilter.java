/*
 * An InputFilter that vetoes an edit when the inserted text holds any character that is neither a
 * digit nor a Unicode space character. Returning an empty string drops the whole insertion, while
 * returning null tells Android to keep the source unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DigitSpaceBlockFilter implements InputFilter {
    // Rejects the input when any character is neither a digit nor a space.
    @Nullable
    @Override
    public CharSequence filter(@NotNull CharSequence source,
                               int start,
                               int end,
                               @NotNull Spanned dest,
                               int dstart,
                               int dend) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        // The range start until end is half-open, so index end is never read: for start 2 and end
        // 5 the indices checked are 2, 3 and 4.
        Iterable range = kotlin.ranges.RangesKt.until(start, end);
        // An empty range, as when text is only deleted, skips the scan and leaves blocked false,
        // so deletions always pass.
        boolean isEmpty = range instanceof Collection && ((Collection)range).isEmpty();
        boolean blocked = false;
        if (!isEmpty) {
            Iterator iterator = range.iterator();

            while(iterator.hasNext()) {
                int index = ((kotlin.collections.IntIterator)iterator).nextInt();
                // isSpaceChar accepts Unicode space separators but not tabs or newlines, and
                // isDigit accepts decimal digits from any script, not only ASCII 0-9.
                if (!Character.isDigit(source.charAt(index)) && !Character.isSpaceChar(source.charAt(index))) {
                    blocked = true;
                    // One bad character rejects the whole insertion, so pasting "1234-5678"
                    // inserts nothing rather than just the digits.
                    break;
                }
            }
        }

        String result;
        if (blocked) {
            result = "";
        } else {
            result = null;
        }

        return result;
    }
}
