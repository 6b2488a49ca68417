package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** Keeps the user's last position for the next map. */
public interface UserPositionCache {
    void savePosition(LatLng position);

    LatLng loadPosition();
}
