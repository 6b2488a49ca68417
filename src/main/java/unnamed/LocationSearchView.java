package unnamed;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import java.util.List;

/** The location search screen (favourite places are added through it); the presenter's names of its members hand on to the screen's. */
public interface LocationSearchView {
    enum SearchType {
        PICK_UP, DESTINATION, FAVORITE
    }

    SearchType getType();
    LocationType getPlaceType();
    void showPredictions(List<MdLocationSearchPrediction> result);
    void showFavoritePlaces();
    void hideFavoritePlaces();
    void showMyLocation();
    void showProgress();
    void hideProgress();
    void showInvalidAddressError();
    void showAddress(String address, int cursorPosition);
    void showAddFavorite(String address);
    void showFavoriteRoute(MdFavoriteRoute route);
    void showFavoritePlace(MdFavoritePlace favoritePlace);
    void showFavoriteApplyError();
    void dismissFragment();

    default LocationType getSearchContext() { return getPlaceType(); }
    default void showResults(List<MdLocationSearchPrediction> result) { showPredictions(result); }
    default void showFavorites() { showFavoritePlaces(); }
    default void hideFavorites() { hideFavoritePlaces(); }
    default void showCurrentLocation() { showMyLocation(); }
    default void showLoading() { showProgress(); }
    default void hideLoading() { hideProgress(); }
    default void showHouseNumberMissing() { showInvalidAddressError(); }
    default void setSearchText(String address, int cursorPosition) { showAddress(address, cursorPosition); }
    default void showFavoriteTitleInput(String address) { showAddFavorite(address); }
    default void close() { dismissFragment(); }
}
