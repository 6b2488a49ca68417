package unnamed;

/** The drawables of R under the name the ride screens know. */
public final class RideDrawables extends R.drawable {
}
