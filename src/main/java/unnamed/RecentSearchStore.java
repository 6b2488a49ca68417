/*
 * Keeps recent pickup and destination searches in an MdRecentSearchDao, separated by the type
 * strings "pickup" and "destination". Reads fetch the rows of one type and convert them to
 * MdLocationSearchPrediction objects with RecentSearchMapper. Each replace call deletes every row
 * of its type before inserting the mapped new list. Destination lookups also drop the current
 * place and, when a location is given, keep only rows whose stored reference point passes a
 * distance check.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.mydriver.model.MdRecentSearch;
import com.draledor.app.kit.mydriver.model.MdRecentSearchDao;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Store for recent searches backed by an MdRecentSearchDao.
 */
public final class RecentSearchStore implements RecentSearchSource {

    /**
     * The only storage this store uses. All reads and writes pass straight through to it.
     */
    private final MdRecentSearchDao dao;

    /**
     * Instantiates a new recent search store
     *
     * @param dao the dao to operate with
     */
    public RecentSearchStore(MdRecentSearchDao dao) {
        Intrinsics.b(dao, "dao");

        this.dao = dao;
    }

    @Override
    public List<MdLocationSearchPrediction> getPickupPredictions() {
        return RecentSearchMapper.toPredictions(this.dao.getByType("pickup"));
    }

    @Override
    public void clear() {
        // Removes both pickups and destinations through deleteAll, while each replace method
        // touches only its own type.
        dao.deleteAll();
    }

    @Override
    public void replacePickupPredictions(List<MdLocationSearchPrediction> items) {
        Intrinsics.b(items, "items");
        // delete old items
        this.dao.deleteRecentSearch("pickup");
        // insert new items
        List<MdRecentSearch> newRecentSearchPickups = RecentSearchMapper.toRecentSearches$default(items, "pickup", null, 2, null);
        // Pickups are built through toRecentSearches$default with null in the location position.
        // replaceDestinations passes the caller's location instead, and findDestinations relies on
        // that location.
        this.dao.insert(newRecentSearchPickups);
    }

    @Override
    public List<MdLocationSearchPrediction> findDestinations(LatLng location, String placeId) {

        List<MdRecentSearch> recentSearches = this.dao.getByType("destination");

        // A null placeId keeps every row. Otherwise rows whose place id equals placeId are
        // dropped, and rows with a null place id stay because equals then returns false. In the
        // next filter, a non-null location drops any row missing either reference coordinate and
        // keeps the rest only if isWithinDistance(25000f) holds.
        List<MdRecentSearch> filterPlaceIdSearches = recentSearches
                .stream()
                .filter(search -> placeId == null || !placeId.equals(search.getPlaceId()))
                .collect(Collectors.toList());

        // without a location every search is kept, otherwise only those referenced near it
        List<MdRecentSearch> filterDistanceSearches = filterPlaceIdSearches
                .stream()
                .filter(search -> location == null || (search.getReferenceLatitude() != null && search.getReferenceLongitude() != null
                        && new RouteDistance(
                        location,
                        new LatLng(search.getReferenceLatitude(), search.getReferenceLongitude())).isWithinDistance(25000f)))
                .collect(Collectors.toList());

        // return mapped items
        return RecentSearchMapper.toPredictions(filterDistanceSearches);
    }

    @Override
    public void replaceDestinations(List<MdLocationSearchPrediction> items, LatLng location, String placeId) {
        Intrinsics.b(items, "items");
        // delete old items
        this.dao.deleteRecentSearch("destination");
        // insert new items
        List<MdRecentSearch> newRecentSearchDestinations = RecentSearchMapper.toRecentSearches(items, "destination", location);
        // The location given here is stored with each destination row as its reference point,
        // which a later findDestinations compares against.
        this.dao.insert(newRecentSearchDestinations);
    }
}
