package unnamed;

/** The styleables (attribute tables) of R under the name its users know. */
public final class StyleableResourceIds extends R.styleable {
}
