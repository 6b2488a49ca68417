/*
 * Copies a LatLng's latitude and longitude into an existing Location, changing it in place and
 * returning that same instance.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class LocationKt {
    public static final Location withLatLng(Location location, LatLng latLong) {
        Intrinsics.b(location, "$this$withLatLng");
        Intrinsics.b(latLong, "latLong");
        location.setLatitude(latLong.latitude);
        location.setLongitude(latLong.longitude);
        return location;
    }
}
