// Builds the map bounds of a square around a centre point.
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CenterBoundsFactory {

    private static final double EARTH_RADIUS_METERS = 6371009.0;

    private CenterBoundsFactory() {
    }

    /** The bounds reaching distanceMeters from the centre to the north, east, south and west. */
    public static LatLngBounds boundsAround(LatLng center, double distanceMeters) {
        double latDelta = Math.toDegrees(distanceMeters / EARTH_RADIUS_METERS);
        double cosLat = Math.cos(Math.toRadians(center.latitude));
        double lngDelta = cosLat > 1e-9 ? Math.toDegrees(distanceMeters / (EARTH_RADIUS_METERS * cosLat)) : 180.0;
        double south = Math.max(-90.0, center.latitude - latDelta);
        double north = Math.min(90.0, center.latitude + latDelta);
        double west = Math.max(-180.0, center.longitude - lngDelta);
        double east = Math.min(180.0, center.longitude + lngDelta);
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
}
