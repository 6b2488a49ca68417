package unnamed;

/** The fonts of R under the name its users know. */
public final class FontResourceIds extends R.font {
}
