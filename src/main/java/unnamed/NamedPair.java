package unnamed;

/**
 * A pair of two string values with two concrete variants.
 */
public abstract class NamedPair {
    /**
     * Primary and Secondary add no members and differ only by their type.
     */
    public static class Primary extends NamedPair {
        public Primary(String leader, String follower) {
            super(leader, follower);
        }
    }

    public static class Secondary extends NamedPair {
        public Secondary(String leader, String follower) {
            super(leader, follower);
        }
    }

    private final String first, second;

    /**
     * Neither value is checked, so both may be null.
     */
    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the second value.
     */
    public String getSecond() {
        return second;
    }

    /**
     * Returns the first value.
     */
    public String getFirst() {
        return first;
    }
}
