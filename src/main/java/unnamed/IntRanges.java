package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Renamed Kotlin runtime helper: hands on to kotlin.ranges.RangesKt. */
public final class IntRanges {
    private IntRanges() {}

    public static IntRange until(int from, int to) { return RangesKt.until(from, to); }
    public static IntProgression step(IntProgression progression, int step) { return RangesKt.step(progression, step); }
    public static IntProgression downTo(int from, int to) { return RangesKt.downTo(from, to); }
}
