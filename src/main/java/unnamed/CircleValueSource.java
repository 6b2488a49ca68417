package unnamed;

/** The radii and colours of a scale animation: of the dot being selected and of the dot left. */
public class CircleValueSource extends ColorPair {
    private final int firstRadius;
    private final int secondRadius;

    public CircleValueSource(int firstColor, int firstRadius, int secondColor, int secondRadius) {
        super(firstColor, secondColor);
        this.firstRadius = firstRadius;
        this.secondRadius = secondRadius;
    }

    public int getFirstRadius() {
        return firstRadius;
    }

    public int getSecondRadius() {
        return secondRadius;
    }
}
