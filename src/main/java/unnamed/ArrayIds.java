package unnamed;

/** The arrays of R under the name its users know. */
public final class ArrayIds extends R.array {
}
