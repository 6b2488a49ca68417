package unnamed;

/** The strings of R under the name the ride screens know. */
public final class RideStrings extends R.string {
}
