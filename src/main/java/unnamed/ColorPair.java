package unnamed;

/** The colours of a colour animation: of the dot being selected and of the dot left. */
public class ColorPair implements IntValueSource {
    private final int firstColor;
    private final int secondColor;

    public ColorPair(int firstColor, int secondColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    public int getFirstColor() {
        return firstColor;
    }

    public int getSecondColor() {
        return secondColor;
    }
}
