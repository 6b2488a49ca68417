/*
 * Takes a ride mode and an orientation; the mask constructor swaps in defaults for unset bits, so
 * mask 3 gives NONE and HORIZONTAL.
 */
package unnamed;

import com.draledor.one.base.utils.Orientation;

import java.io.Serializable;

public final class FragmentOptions implements Serializable {
    public FragmentOptions( RideMode supportOption, Orientation fragmentTransition) {
    }

    public FragmentOptions(RideMode rideMode, Orientation orientation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? RideMode.NONE : rideMode, (mask & 2) != 0 ? Orientation.HORIZONTAL : orientation);
    }
}
