/*
 * Lists the ride modes RENT, SHARE, RIDE and NONE. Ordinals follow declaration order, so
 * reordering them changes ordinal() and compareTo results.
 */
package unnamed;

public enum RideMode {
    RENT, SHARE, RIDE, NONE
}
