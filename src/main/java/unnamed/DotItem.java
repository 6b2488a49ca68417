package unnamed;

/** The moving dot of a drop animation: its place along the row, across it, and its radius. */
public class DotItem implements IntValueSource {
    private final int mainCoordinate;
    private final int crossCoordinate;
    private final int dotRadius;

    public DotItem(int mainCoordinate, int crossCoordinate, int dotRadius) {
        this.mainCoordinate = mainCoordinate;
        this.crossCoordinate = crossCoordinate;
        this.dotRadius = dotRadius;
    }

    public int getMainCoordinate() {
        return mainCoordinate;
    }

    public int getCrossCoordinate() {
        return crossCoordinate;
    }

    public int getDotRadius() {
        return dotRadius;
    }
}
