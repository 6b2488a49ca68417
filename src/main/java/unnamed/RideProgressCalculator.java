package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** How far, in percent (0-100), a ride from origin to destination has come at a point: the share of the straight distance left behind. */
public final class RideProgressCalculator {
    private final LatLng origin;
    private final LatLng destination;

    public RideProgressCalculator(LatLng origin, LatLng destination) {
        this.origin = origin;
        this.destination = destination;
    }

    public final int getProgressPercent(LatLng location) {
        float total = new RouteDistance(origin, destination).measureDistance();
        if (total <= 0f) {
            return 100;
        }
        float left = new RouteDistance(location, destination).measureDistance();
        return Math.max(0, Math.min(100, Math.round(100f * (1f - left / total))));
    }
}
