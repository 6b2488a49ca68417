package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;

import java.util.List;

/** The recent searches kept on the device, pickups apart from destinations (RecentSearchStore keeps them in the Room database). */
public interface RecentSearchSource {

    List<MdLocationSearchPrediction> getPickupPredictions();

    void clear();

    void replacePickupPredictions(List<MdLocationSearchPrediction> items);

    /** The destinations searched near location, less the one of placeId. */
    List<MdLocationSearchPrediction> findDestinations(LatLng location, String placeId);

    void replaceDestinations(List<MdLocationSearchPrediction> items, LatLng location, String placeId);
}
