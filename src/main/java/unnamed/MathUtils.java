package unnamed;

/** Renamed Kotlin runtime helper: hands on to kotlin.math. */
public final class MathUtils {
    private MathUtils() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
