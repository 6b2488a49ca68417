package unnamed;

/** ComparisonUtils.compareValues under the name the ride reminders use. */
public final class DateCompare {
    private DateCompare() {}

    public static <T extends Comparable<?>> int compare(T a, T b) { return ComparisonUtils.compareValues(a, b); }
}
