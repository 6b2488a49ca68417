package unnamed;

/** What a pickup marker stands for (a group's label or a point's id); the marker holds it as its tag, its text is the id. */
public final class MarkerTag {
    public enum Type { GROUP, POINT }

    private final String id;
    private final Type type;

    public MarkerTag(String id, Type type) {
        this.id = id;
        this.type = type;
    }

    public final String getId() {
        return id;
    }

    public final MarkerTag getValue() {
        return this;
    }

    @Override
    public String toString() {
        return id;
    }
}
