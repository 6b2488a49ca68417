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
}
