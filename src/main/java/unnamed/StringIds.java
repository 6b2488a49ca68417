package unnamed;

/** The strings of R under the name its users know. */
public final class StringIds extends R.string {
}
