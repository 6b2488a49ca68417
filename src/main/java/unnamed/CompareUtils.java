package unnamed;

/** ComparisonUtils under the name the hotlines use. */
public final class CompareUtils extends ComparisonUtils {
    private CompareUtils() {}
}
