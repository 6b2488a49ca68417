/*
 * Converts between recent-search records and location-search predictions in both directions,
 * copying id, label, address and place id. Recent searches become predictions tagged as history.
 * Predictions become recent searches carrying a POI type and an optional coordinate. Both
 * directions return a new list in input order.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.mydriver.model.MdPoiCategory;
import com.draledor.app.kit.mydriver.model.MdRecentSearch;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchMapper {
    public static final List toPredictions(List list) {
        return recentToPredictions(list);
    }

    private static final List<MdLocationSearchPrediction> recentToPredictions(List<MdRecentSearch> list) {
        // Pre-sizes the list to the input's size, or to 10 when the input is not a Collection.
        ArrayList<MdLocationSearchPrediction> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        for (MdRecentSearch mdRecentSearch : list) {
            // Every converted entry gets the HISTORY category, whatever kind of place it was.
            arrayList.add(new MdLocationSearchPrediction(mdRecentSearch.getId(), mdRecentSearch.getLabel(), mdRecentSearch.getAddress(), mdRecentSearch.getPlaceId(), MdPoiCategory.HISTORY));
        }
        return arrayList;
    }

    public static final List toRecentSearches(List list, String poiType, LatLng latLng) {
        return predictionsToRecent(list, poiType, latLng);
    }

    // Uses null for latLng when bit 2 of the mask is set
    static List toRecentSearches$default(List list, String poiType, LatLng latLng, int mask, Object marker) {
        // The marker argument is not used. For example, mask 2 drops latLng, and mask 0 keeps it.
        return predictionsToRecent(list, poiType, (mask & 2) != 0 ? null : latLng);
    }

    static final List<MdRecentSearch> predictionsToRecent(List<MdLocationSearchPrediction> list, String poiType, LatLng latLng) {
        ArrayList<MdRecentSearch> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        for (MdLocationSearchPrediction mdLocationSearchPrediction : list) {
            // Each record gets 0L as its first value. Latitude and longitude are both null when
            // latLng is null, and otherwise are taken from the same point.
            arrayList.add(new MdRecentSearch(0L, mdLocationSearchPrediction.getId(), mdLocationSearchPrediction.getLabel(), mdLocationSearchPrediction.getAddress(), mdLocationSearchPrediction.getPlaceId(), poiType, latLng != null ? Double.valueOf(latLng.latitude) : null, latLng != null ? Double.valueOf(latLng.longitude) : null, 1, null));
        }
        return arrayList;
    }
}
