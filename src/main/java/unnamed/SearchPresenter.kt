/*
 * Drives a location search screen whose behaviour depends on the view's search type: pick-up,
 * destination or favorite. Typed text, tapped results, favorites and the connect action become
 * request events sent with post. The subscribed onEvent handlers react to the matching loaded,
 * failure or applied events by updating the loading state, results and favorites, or by closing
 * the view. A picked location becomes a pick-up or destination candidate; for the favorite type it
 * becomes a favorite place that addFavoritePlace later completes with a user title. onRefresh and
 * onCancel start and stop observing the bus.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.draledor.app.kit.mydriver.model.MdFavoritePlace
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute
import com.draledor.app.kit.mydriver.model.MdLocation
import com.draledor.app.kit.mydriver.model.MdLocationCandidate
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteAppliedEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteAppliedFailureEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoritePlaceDoApplyEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteRouteDoApplyEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlaceAddFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlaceAddedEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlaceDoAddEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlacesDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlacesUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRoutesDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRoutesUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.DestinationCandidateSelectedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PickupCandidateSelectedEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadedEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByIdDoLoadEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByLocationDoLoadEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchResultDoLoadEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchResultLoadedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchPresenter(private val view: LocationSearchView) : BasePresenter() {

    /**
     * Makes showCurrentLocation run only for the first location update received.
     */
    private var locationCentered: Boolean = false

    /**
     * Null until a LocationUpdatedEvent arrives; onConnectClicked does nothing while it is null.
     */
    private var currentLocation: LatLng? = null

    /**
     * Latest typed text, checked so that search results arriving after the field was cleared are
     * dropped.
     */
    private var searchText = ""

    /**
     * Set when details load for the favorite type; calling addFavoritePlace before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var favoritePlace: MdFavoritePlace
    private val debounceMillis: Long = 450

    fun onItemSelected(item: ListItem2) {
        val tag = item.tag
        view.showLoading()
        if (tag is MdFavoritePlace) {
            // The favorite search type also applies as PICKUP, since only DESTINATION is checked.
            val applyType: FavoritePlaceDoApplyEvent.PlaceApplyType
            if (view.type == LocationSearchView.SearchType.DESTINATION) {
                applyType = FavoritePlaceDoApplyEvent.PlaceApplyType.DESTINATION
            } else { applyType = FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP }
            post(FavoritePlaceDoApplyEvent(tag, applyType))
        } else if (tag is MdFavoriteRoute) {
            post(FavoriteRouteDoApplyEvent(tag))
        }
    }

    fun loadDetailsById(item: ListItem2) {
        view.showLoading()
        // The tag must be a String, or this cast throws.
        val prediction = item.tag as String
        post(LocationSearchDetailsByIdDoLoadEvent(prediction, view.getSearchContext(), MdLocationSelectionType.AUTOCOMPLETE))
    }

    fun onConnectClicked() {
        currentLocation?.let {
            post(LocationSearchDetailsByLocationDoLoadEvent(it, MdLocationSelectionType.AUTOCOMPLETE))
        }
    }

    fun onRefresh() {
        startObservingBus()
    }

    fun onCancel() {
        view.hideLoading()
        stopObservingBus()
    }

    /**
     * Sticky, so the last customer update is also delivered on registration; pick-up refreshes
     * places and routes, destination refreshes only places, and the favorite type refreshes
     * neither.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: CustomerUpdatedEvent) {
        if (view.type == LocationSearchView.SearchType.PICK_UP) {
            postDelayed(FavoritePlacesDoUpdateEvent(), debounceMillis)
            postDelayed(FavoriteRoutesDoUpdateEvent(), debounceMillis)
        }
        if (view.type == LocationSearchView.SearchType.DESTINATION) {
            postDelayed(FavoritePlacesDoUpdateEvent(), debounceMillis)
        }
    }

    fun onSearchTextChanged(text: String) {
        searchText = text
        // Example: "ab" matches neither branch, so no search is sent and earlier results stay;
        // "abc" starts a search; "" clears the results and, outside the favorite type, shows
        // favorites again.
        when {
            text.length > 2 -> {
                view.showLoading()
                post(LocationSearchResultDoLoadEvent(text, view.getSearchContext()))
            }
            text.isEmpty() -> {
                view.hideLoading()
                view.showResults(emptyList())
                if (view.type != LocationSearchView.SearchType.FAVORITE) { view.showFavorites() }
            }
        }
    }

    fun addFavoritePlace(title: String) {
        // Keeps the place id, description and location from the loaded details and only replaces
        // the title.
        favoritePlace = MdFavoritePlace(
            placeId = favoritePlace.placeId,
            title = title,
            description = favoritePlace.description,
            location = favoritePlace.location)
        post(FavoritePlaceDoAddEvent(favoritePlace))
        view.showLoading()
    }

    /**
     * Sticky, so the last known location is delivered as soon as the presenter registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationUpdatedEvent) {
        currentLocation = event.location
        if (!locationCentered) {
            view.showCurrentLocation()
            locationCentered = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoritePlacesUpdatedEvent) {
        // Each place is handed to the view one by one; nothing is cleared first.
        event.places.forEach {
            view.showFavoritePlace(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteRoutesUpdatedEvent) {
        event.routes.forEach {
            view.showFavoriteRoute(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationSearchResultLoadedEvent) {
        // The text was emptied while the request was running, and that branch already reset the
        // view.
        if (searchText.isEmpty()) { return }
        view.hideLoading()
        view.hideFavorites()
        view.showResults(event.result)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationSearchDetailLoadedEvent) {
        // Details loaded with the AUTO selection type are ignored here.
        if (event.selectionType == MdLocationSelectionType.AUTO) { return }

        // handle undetailed house number
        if (event.location.typeOfAddress == MdLocation.MdAddressType.HOUSE_NUMBER_MISSING) {
            view.hideLoading()
            view.showHouseNumberMissing()
            // The cursor goes to the first comma, e.g. 7 for "Main St, Town"; with no comma,
            // indexOf gives -1.
            view.setSearchText(event.location.address, event.location.address.indexOf(","))
            return
        }
        view.hideLoading()
        // Pick-up and destination hand on a candidate carrying the selection type and then close;
        // the favorite type keeps an untitled place and asks for its title.
        when (view.type) {
            LocationSearchView.SearchType.PICK_UP -> {
                post(PickupCandidateSelectedEvent(MdLocationCandidate(event.location, event.selectionType)))
                view.close()
            }
            LocationSearchView.SearchType.DESTINATION -> {
                post(DestinationCandidateSelectedEvent(MdLocationCandidate(event.location, event.selectionType)))
                view.close()
            }
            else -> {
                // generate dto
                this.favoritePlace = MdFavoritePlace(
                        placeId = event.location.placeId,
                        title = "",
                        description = event.location.label,
                        location = event.location.location
                )
                // The label prefills the title input; the entered title later goes through
                // addFavoritePlace.
                view.showFavoriteTitleInput(event.location.label)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationSearchDetailLoadFailureEvent) {
        // Only the loading state is hidden, so the screen stays open for another try.
        view.hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoritePlaceAddedEvent) {
        view.hideLoading()
        view.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoritePlaceAddFailedEvent) {
        view.hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAppliedEvent) {
        view.hideLoading()
        view.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAppliedFailureEvent) {
        // Unlike the success case, the view stays open and shows an error.
        view.hideLoading()
        view.showFavoriteApplyError()
    }
}
