/*
 * Holds a start and an end point and measures the straight-line distance between them with
 * android.location.Location.distanceTo, which returns meters. isWithinDistance compares that
 * distance with a limit.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class RouteDistance {

    private final LatLng start;
    private final LatLng end;

    public final float measureDistance() {
        Location fromLocation = new Location("");
        fromLocation.setLatitude(this.start.latitude);
        fromLocation.setLongitude(this.start.longitude);
        Location toLocation = new Location("");
        toLocation.setLatitude(this.end.latitude);
        toLocation.setLongitude(this.end.longitude);
        return fromLocation.distanceTo(toLocation);
    }

    public RouteDistance(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
    }

    public final boolean isWithinDistance(float maxDistance) {
        // The limit is inclusive: a distance equal to maxDistance counts as within. The distance
        // is measured again on every call.
        return measureDistance() <= maxDistance;
    }
}
