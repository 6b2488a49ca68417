package unnamed;

/** Made by the ride details screen; holds nothing. */
public final class RideDetailsHelper {
}
