package unnamed;

import kotlin.ranges.IntProgression;

/** Renamed Kotlin runtime helper: kotlin.ranges.IntRange (final there), the ints from first to last. */
public final class IntegerRange extends IntProgression {
    public IntegerRange(int first, int last) {
        super(first, last, 1);
    }
}
