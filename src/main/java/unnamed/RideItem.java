/*
 * Holds immutable display data for one ride row: text fields, a date category, the ride model and
 * an optional number. Several getters return fields whose names differ from theirs.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.plugin.myrides.MyRidesDate;

public final class RideItem {
    private final MyRidesDate category;
    private final Float distance;
    private final String pickup;
    private final String subtitle;
    private final String title;
    private final String destination;
    private final MdRide ride;

    /**
     * pickup, destination and ride must not be null, or the constructor throws. Title, subtitle,
     * category and distance may be null.
     */
    public RideItem(String title, String subtitle, MyRidesDate category, String pickup, String destination, MdRide ride, Float distance) {
        Intrinsics.checkParameterIsNotNull(pickup, "pickup");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        Intrinsics.checkParameterIsNotNull(ride, "ride");
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.pickup = pickup;
        this.destination = destination;
        this.ride = ride;
        this.distance = distance;
    }

    public final MyRidesDate getDate() {
        return this.category;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getPickup() {
        return this.pickup;
    }

    /**
     * Returns the value passed as distance, which may be null.
     */
    public final Float getRating() {
        return this.distance;
    }

    public final MdRide getRide() {
        return this.ride;
    }

    /**
     * getVehicleType returns the title argument, and getImageUrl returns the subtitle argument.
     */
    public final String getVehicleType() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.subtitle;
    }
}
