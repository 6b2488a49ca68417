package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/** A pickup group's marker: the group's label as its icon, the MarkerTag as its tag. */
public final class GroupMarkerWrapper {
    private final Marker marker;

    public GroupMarkerWrapper(Context context, Marker marker, MarkerTag tag) {
        this.marker = marker;
        marker.setTag(tag);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(MarkerIconFactory.Companion.createPickupGroupMarker(context, tag.getId())));
    }

    public final Marker getMarker() {
        return marker;
    }

    public final LatLng getPosition() {
        return marker.getPosition();
    }
}
