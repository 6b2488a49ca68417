package unnamed;

/** Coordinates as the Google web APIs take them: "latitude,longitude". */
public final class LatLngUtils {
    private LatLngUtils() {
    }

    public static String getStringValue(double latitude, double longitude) {
        return latitude + "," + longitude;
    }

    public static String getStringValue(float latitude, float longitude) {
        return latitude + "," + longitude;
    }

    /** The index of the route point nearest to the location (where the nearest segment starts) and that point. */
    public static kotlin.Pair<Integer, com.google.android.gms.maps.model.LatLng> nearestSegment(com.google.android.gms.maps.model.LatLng location, java.util.List<com.google.android.gms.maps.model.LatLng> points) {
        com.google.android.gms.maps.model.LatLng nearest = nearestPoint(location, points);
        return new kotlin.Pair<>(points.indexOf(nearest), nearest);
    }

    /** The point of the list nearest to the location. */
    public static com.google.android.gms.maps.model.LatLng nearestPoint(com.google.android.gms.maps.model.LatLng location, java.util.List<com.google.android.gms.maps.model.LatLng> points) {
        com.google.android.gms.maps.model.LatLng nearest = null;
        float best = Float.MAX_VALUE;
        for (com.google.android.gms.maps.model.LatLng point : points) {
            float distance = new RouteDistance(location, point).measureDistance();
            if (distance < best) {
                best = distance;
                nearest = point;
            }
        }
        return nearest;
    }
}
