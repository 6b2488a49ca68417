/*
 * Presents the address search screen and links its view to the event bus: user actions on the
 * pickup and destination fields post search, detail-load and trip-update requests, and
 * `@Subscribe` handlers act on the results. A typical path: a query change posts
 * `LocationSearchResultDoLoadEvent`, the loaded predictions are shown, a selected item posts
 * `LocationSearchDetailsByIdDoLoadEvent`, and the loaded detail goes through `applyOriginLocation`
 * or `applyDestinationLocation`. Those post trip updates, run `validateTrip` and may end in
 * `proceedToBooking`. Origin, destination, duration, device location and the active field are
 * cached in fields, partly written back by this presenter's own trip-update subscribers.
 * `restoreState` registers the presenter and must run before any handler can fire; `stop` and
 * `cancelRide` unregister it.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection

import android.content.Context

import com.draledor.app.kit.mydriver.model.MdDistanceTrip
import com.draledor.app.kit.mydriver.model.MdDurationTrip
import com.draledor.app.kit.mydriver.model.MdLocation
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType
import com.draledor.app.kit.mydriver.model.MdTrip
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.alertdialogs.custom.ShowAlertDialogCustomEvent
import com.draledor.one.base.plugin.view.searchablelist.SearchableListUseCase
import com.draledor.one.base.plugin.view.searchablelist.ShowSearchableListEvent
import com.draledor.one.base.plugincontroller.LocationDoUpdateEvent
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent
import com.draledor.one.feature.mydriver.event.DestinationDurationUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.OffersLayoutReadyEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.ShowOffersBottomSheetEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap.PickOnMapType
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap.ShowPickOnMapBottomSheetEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.ShowPickupGroupsBottomSheetEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.ShowPickupPointsBottomSheetEvent
import com.draledor.one.feature.mydriver.plugin.datetimeselection.ShowDateTimePickerEvent
import com.draledor.one.feature.mydriver.plugin.durationpicker.ShowDurationPickerEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteAppliedEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteAppliedFailureEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoritePlaceAppliedEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoritePlaceDoApplyEvent
import com.draledor.one.feature.mydriver.plugin.favorites.ShowFavoritesEvent
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectFragment
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectedEvent
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightDoDisconnectEvent
import com.draledor.one.feature.mydriver.plugin.flighttracking.ShowConnectFlightEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadedEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByIdDoLoadEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByLocationDoLoadEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchResultDoLoadEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchResultLoadedEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationType
import com.draledor.one.feature.mydriver.plugincontroller.RideAreaNotServedErrorShownEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideBookingFlowTripSelectedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateDoCancelEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripDoClearEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripDurationDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripTimeDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripTypeDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsAddressSearchSaveButtonClickEvent
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsAddressSearchSelectedEvent
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsAddressSearchUserLocationSelected

import unnamed.AddressQuery
import unnamed.AddressQueryMapper
import unnamed.AddressType
import unnamed.BasePresenter
import unnamed.CollectionUtils
import unnamed.SearchableListFactories
import unnamed.StringResourceIds
import unnamed.TimeHelper
import unnamed.TutorialPreferences

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * `selectionMode` is nullable, and a null value counts as different from both `PICKUP` and `NONE`
 * in `refreshPanel` and `restoreState`.
 */
internal class AddressSelectionPresenter(
    private val context: Context,
    private val view: AddressSelectionView,
    private val shouldShowTutorial: Boolean,
    private val selectionMode: ShowAddressSelectionEvent.FocusField?,
    private var tutorialPreferences: TutorialPreferences,
    private val timeHelper: TimeHelper
) : BasePresenter() {

    /**
     * Set by the `TripOriginLocationDoUpdateEvent` subscriber and by `restoreState`. The
     * validation and booking methods read it to decide which step follows.
     */
    private var originAddress: MdLocation? = null
    /**
     * Set by the `TripDestinationLocationDoUpdateEvent` subscriber, by `restoreState`, and cleared
     * when a duration is chosen.
     */
    private var destinationAddress: MdLocation? = null
    /**
     * A value above 0 marks a duration trip: a new destination resets it to 0, and a
     * `DestinationDurationUpdatedEvent` sets it.
     */
    private var tripDuration = 0
    /**
     * Last known device location, filled from detail loads of type `CURRENT_LOCATION` or `AUTO`.
     * It anchors default predictions and the pick-on-map start point.
     */
    private var myLocation: MdLocation? = null
    /**
     * While true, `LocationSearchDetailLoadedEvent` is ignored. The offers bottom sheet events
     * toggle it on and off.
     */
    private var offersBottomSheetShowing = false
    /**
     * Set by `onSearchSubmitted`, so the next query change attaches `predictionsTapCallBack`. It
     * is reset whenever a non-current-location detail arrives.
     */
    private var autoSelectionMode = false
    /**
     * The field the current search serves. The focus handlers change it, and so does every loaded
     * search result, which adopts the result's type.
     */
    private var target = LocationType.UNDEFINED
    /**
     * A one-shot tag for the next device location fix: `onUserLocationItem` sets
     * `CURRENT_LOCATION` and the `LocationUpdatedEvent` handler resets it to `AUTO` after using
     * it.
     */
    private var locationSelectionType = MdLocationSelectionType.AUTO

    /**
     * Despite its name, only toggles panels: a non-empty query hides POI categories and
     * predictions, while an empty one shows the empty state and possibly search results.
     */
    private fun updateClearButton(query: String) {
        view.enableEditing()
        if (query.isNotEmpty()) {
            view.hidePoiCategories()
            view.hidePredictions()
        } else {
            view.showEmptyState()
            updateCustomerView()
        }
    }

    /**
     * Pickup-side counterpart of `updateClearButton`: it always hides POI categories, and an empty
     * query shows pickup points instead of the empty state.
     */
    private fun updateSearchUi(query: String) {
        view.hidePoiCategories()
        if (query.isNotEmpty()) {
            view.enableEditing()
            view.hidePredictions()
        } else {
            view.showPickupPoints()
            updateCustomerView()
        }
    }

    // When the search yields exactly one prediction, its details are loaded right away
    private val predictionsTapCallBack: (locations: List<MdLocationSearchPrediction>) -> Unit = { locations ->
        if (locations.size == 1) {
            // Uses the `placeId` of the only prediction and tags the load as `AUTOCOMPLETE`, so
            // the detail flows through the normal selection path for `target`.
            val loadEvent = LocationSearchDetailsByIdDoLoadEvent(CollectionUtils.single(locations).placeId, target, MdLocationSelectionType.AUTOCOMPLETE)
            postEvent(loadEvent)
        }
    }

    private fun onDestinationItem() {
        // Choosing the destination item switches back to a distance trip by zeroing the duration
        // before the offers panel is shown.
        postEvent(TripDurationDoUpdateEvent(0))
        view.hideSearchResults()
        view.showKeyboard()
        view.showOffers()
    }

    private fun onDurationItem() {
        view.showHomeScreen()
        view.hideRecentSearches()
        // Opens the picker with a fixed 1, whereas `showDurationPicker` passes the current
        // `tripDuration`.
        postEvent(ShowDurationPickerEvent(1))
    }

    private fun onFavoriteItem() {
        // The view is dismissed first; the favorites list then applies the place to pickup or
        // destination, according to `target`.
        view.dismiss()
        if (target == LocationType.PICKUP) {
            postEvent(ShowFavoritesEvent(FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP))
        } else {
            postEvent(ShowFavoritesEvent(FavoritePlaceDoApplyEvent.PlaceApplyType.DESTINATION))
        }
    }

    private fun onPickOnMapItem() {
        // The start point falls back in order. For pickup: origin, then device location. For
        // destination: destination, then origin, then device location. With only a device fix
        // known, both types open at that fix; with nothing known, the location is null.
        val pickOnMapType = if (target == LocationType.PICKUP) PickOnMapType.PICKUP else PickOnMapType.DESTINATION
        val initialLocation = if (target == LocationType.PICKUP) {
            originAddress?.location ?: myLocation?.location
        } else {
            destinationAddress?.location ?: originAddress?.location ?: myLocation?.location
        }
        postEvent(ShowPickOnMapBottomSheetEvent(pickOnMapType, initialLocation))
        view.showErrorMessage()
    }

    private fun onUserLocationItem() {
        postEvent(AnalyticsAddressSearchUserLocationSelected())

        // Copied to a local so the null check and the use see the same value.
        val userLocation = myLocation
        if (userLocation != null) {
            // A known fix skips the search round trip: it is posted as an already loaded detail,
            // always as `PICKUP` whatever `target` is, and handled by the `CURRENT_LOCATION`
            // branch of the detail subscriber.
            postEvent(LocationSearchDetailLoadedEvent(userLocation, LocationType.PICKUP, MdLocationSelectionType.CURRENT_LOCATION))
        } else {
            postEvent(LocationDoUpdateEvent())
            // Without a fix, a location update is requested, and this tag makes the next
            // `LocationUpdatedEvent` load its details as `CURRENT_LOCATION`.
            locationSelectionType = MdLocationSelectionType.CURRENT_LOCATION
        }
    }

    private fun loadDefaultPredictions() {
        view.focusSearchField()
        // Pickup suggestions are anchored on the device location. Destination suggestions are
        // anchored on the origin, falling back to the device location; if both are null, the event
        // carries null location and placeId.
        val at = if (target == LocationType.PICKUP) {
            myLocation
        } else {
            originAddress ?: myLocation
        }
        postEvent(RideDefaultPredictionsDoLoadEvent(at?.location, at?.placeId, target))
    }

    private fun refreshPanel() {
        // Offers are shown only outside pickup focus, with an origin set and no duration. For
        // example, an origin with `tripDuration` 2 leads to pick-on-map mode instead.
        if (selectionMode != ShowAddressSelectionEvent.FocusField.PICKUP && originAddress != null && tripDuration <= 0) {
            view.showOffers()
        } else {
            view.showPickOnMapMode()
        }
    }

    private fun showDateTimePicker() {
        view.hideRecentSearches()
        // The current trip comes from the sticky `TripUpdatedEvent`. If no trip is held, it is
        // null and every default below applies.
        val tripEvent = getStickyEvent(TripUpdatedEvent::class.java)
        val trip = tripEvent?.trip
        // The earliest bookable time is now plus the trip's minimum prebooking time, or plus 0
        // without a trip.
        val time = timeHelper.now().plusMinutes(trip?.minimumPrebookingTime ?: 0L)
        // A trip's own `dateTime` wins. Otherwise the picker opens 15 minutes after the earliest
        // time: with a 30-minute minimum, that is now plus 45 minutes.
        val dateTime = trip?.dateTime ?: time.plusMinutes(15L)
        postEvent(ShowDateTimePickerEvent(dateTime, false, false, ShowDateTimePickerEvent.PickerSource.ADDRESS_SELECTION))
    }

    private fun updateCustomerView() {
        // Search results are shown only once a sticky `CustomerUpdatedEvent` exists; otherwise
        // nothing changes.
        val updateEvent = getStickyEvent(CustomerUpdatedEvent::class.java)
        if (updateEvent != null) {
            view.showSearchResults()
        }
    }

    private fun showTutorialIfNeeded() {
        // Runs at most once across sessions, because the preference is set to shown on the first
        // pass.
        if (shouldShowTutorial && !tutorialPreferences.isShown()) {
            view.hideMapPicker()
            tutorialPreferences.setShown(true)
        }
    }

    // Returns true when origin (and, for distance trips, destination) are complete and servable
    private fun validateTrip(): Boolean {
        // Runs on every call, before any check, so every outcome leaves recent searches shown.
        view.showRecentSearches()
        val curOriginAddress = originAddress
        if (curOriginAddress == null) {
            view.showPickOnMapMode()
            return false
        }
        // An origin without a house number stops validation and puts the address back into the
        // field for editing.
        if (curOriginAddress.typeOfAddress == MdLocation.MdAddressType.HOUSE_NUMBER_MISSING) {
            requestHouseNumber(curOriginAddress)
            return false
        }
        val tripEvent = getStickyEvent(TripUpdatedEvent::class.java)
        val trip = tripEvent?.trip
        // Duration trips skip all destination checks. Any other trip, including none at all, needs
        // a destination.
        if (trip !is MdDurationTrip) {
            val curDestinationAddress = destinationAddress
            if (curDestinationAddress == null) {
                view.showOffers()
                return false
            }
            when {
                curDestinationAddress.typeOfAddress == MdLocation.MdAddressType.HOUSE_NUMBER_MISSING -> {
                    requestDestinationHouseNumber(curDestinationAddress)
                    return false
                }
                // The area error appears only when both origin and destination are inactive; a
                // single inactive end passes validation.
                !curOriginAddress.isAreaActive && !curDestinationAddress.isAreaActive -> {
                    showAreaNotServedError(curOriginAddress.address, curDestinationAddress.address)
                    return false
                }
            }
        }
        // Reached only when every check passed, so the destination field is shown just for a valid
        // trip.
        view.showDestinationField()
        return true
    }

    /**
     * Reacts only while the pickup field has focus. It makes `PICKUP` the target before the search
     * UI and predictions are updated.
     */
    fun onPickupQueryChanged(hasFocus: Boolean, query: String) {
        if (hasFocus) {
            view.showPoiCategories()
            target = LocationType.PICKUP
            view.showPickupField()
            updateSearchUi(query)
            if (query.isEmpty()) {
                loadDefaultPredictions()
            } else {
                view.focusSearchField()
                val origin = originAddress
                // A held POI origin is searched by its label, any other held origin by its
                // address, and with no origin the typed query is used.
                if (origin != null && origin.isMdPoi) {
                    postEvent(LocationSearchResultDoLoadEvent(origin.label, LocationType.PICKUP))
                } else {
                    postEvent(LocationSearchResultDoLoadEvent(originAddress?.address ?: query, LocationType.PICKUP))
                }
            }
        }
    }

    fun onDestinationQueryChanged(query: String) {
        // Any edit drops an already chosen destination by posting a null update. The subscriber
        // for that event clears the field.
        if (destinationAddress != null) {
            postEvent(TripDestinationLocationDoUpdateEvent(null))
            view.showRecentSearches()
        }
        updateClearButton(query)
        if (query.isEmpty()) {
            loadDefaultPredictions()
        } else {
            view.focusSearchField()
            // The callback is attached only after a submit, so a submitted search with exactly one
            // result selects it without a tap.
            postEvent(LocationSearchResultDoLoadEvent(destinationAddress?.address ?: query, LocationType.DESTINATION, if (autoSelectionMode) predictionsTapCallBack else null))
        }
    }

    /**
     * Mirrors `onPickupQueryChanged` for the destination field: it acts only on gaining focus and
     * makes `DESTINATION` the target first.
     */
    fun onDestinationFocusChanged(hasFocus: Boolean, query: String) {
        if (hasFocus) {
            view.showPoiCategories()
            target = LocationType.DESTINATION
            view.enableEditing()
            updateClearButton(query)
            if (query.isEmpty()) {
                loadDefaultPredictions()
            } else {
                view.focusSearchField()
                val addr = destinationAddress
                if (addr != null && addr.isMdPoi) {
                    postEvent(LocationSearchResultDoLoadEvent(addr.label, LocationType.DESTINATION))
                } else {
                    postEvent(LocationSearchResultDoLoadEvent(destinationAddress?.address ?: query, LocationType.DESTINATION))
                }
            }
        }
    }

    fun onOriginQueryChanged(query: String) {
        // Editing clears a chosen origin the same way `onDestinationQueryChanged` clears the
        // destination.
        if (originAddress != null) {
            postEvent(TripOriginLocationDoUpdateEvent(null))
            view.showRecentSearches()
        }
        updateSearchUi(query)
        if (query.isEmpty()) {
            loadDefaultPredictions()
        } else {
            view.focusSearchField()
            postEvent(LocationSearchResultDoLoadEvent(originAddress?.address ?: query, LocationType.PICKUP, if (autoSelectionMode) predictionsTapCallBack else null))
        }
    }

    fun onSearchSubmitted() {
        // Sets the flag before re-running the query handler with the current text, so that run
        // passes `predictionsTapCallBack`.
        autoSelectionMode = true
        if (target == LocationType.PICKUP) {
            // Pickup text is read with `getSearchText` and destination text with `getFieldText`,
            // the same mapping used by the selection handlers.
            onOriginQueryChanged(view.getSearchText())
        } else {
            onDestinationQueryChanged(view.getFieldText())
        }
    }

    fun onSaveClicked() {
        postEvent(AnalyticsAddressSearchSaveButtonClickEvent())
        // Goes to booking without validating; `proceedToBooking(false)` always dismisses and then
        // opens the flight or date/time step.
        proceedToBooking(false)
    }

    private fun onSearchResultSelected(item: AddressQuery) {
        view.focusSearchField()
        val query = if (target == LocationType.PICKUP) view.getSearchText() else view.getFieldText()
        postEvent(AnalyticsAddressSearchSelectedEvent(query, target, item))
        // The payload is cast to String and used as the place id; a payload of another type throws
        // `ClassCastException` here.
        postEvent(LocationSearchDetailsByIdDoLoadEvent(item.payload as String, target, MdLocationSelectionType.AUTOCOMPLETE))
    }

    fun showDurationPicker() {
        view.showHomeScreen()
        view.hideRecentSearches()
        postEvent(ShowDurationPickerEvent(tripDuration))
    }

    private fun onDefaultPredictionSelected(item: AddressQuery) {
        view.focusSearchField()
        val query = if (target == LocationType.PICKUP) view.getSearchText() else view.getFieldText()
        postEvent(AnalyticsAddressSearchSelectedEvent(query, target, item))
        // Same as a search result, but tagged `DEFAULT_PREDICTION` and also passing the item's
        // name to the detail load.
        postEvent(LocationSearchDetailsByIdDoLoadEvent(item.payload as String, target, MdLocationSelectionType.DEFAULT_PREDICTION, item.name))
    }

    private fun requestHouseNumber(address: MdLocation) {
        // Puts the address back into the origin field in editing mode so the user can add the
        // missing number.
        applyOriginAddress(address.address, true)
        view.showOriginHouseNumberError()
        view.showRecentSearches()
    }

    fun onSearchItemSelected(item: AddressQuery) {
        // Item types not listed here are ignored.
        when (item.addressType) {
            AddressType.USER_LOCATION -> onUserLocationItem()
            AddressType.FAVORITE -> onFavoriteItem()
            AddressType.DURATION -> onDurationItem()
            AddressType.SEARCH_RESULT -> onSearchResultSelected(item)
            AddressType.DEFAULT_PREDICTION -> onDefaultPredictionSelected(item)
            AddressType.PICK_ON_MAP -> onPickOnMapItem()
            AddressType.DESTINATION -> onDestinationItem()
            else -> {
            }
        }
    }

    fun cancelRide(): Boolean {
        // Unregisters first, so this presenter receives none of the cancel, disconnect and clear
        // events it posts next. It always returns true.
        unregister()
        postEvent(RideOfferListUpdateDoCancelEvent())
        view.showLoading()
        view.showDefaultPredictions()
        postEvent(FlightDoDisconnectEvent())
        postEvent(TripDoClearEvent())
        return true
    }

    override fun stop() {
        // The view is released before unregistering; after this, no handler runs until
        // `restoreState` registers again.
        view.release()
        unregister()
    }

    private fun applyOriginAddress(address: String, editing: Boolean) {
        view.setFieldText(address, editing)
        // Predictions are hidden only when the text is non-empty and pickup is the active field,
        // so restoring with another target leaves them visible.
        if (address.isNotEmpty() && target == LocationType.PICKUP) {
            view.hidePredictions()
            view.enableEditing()
        }
    }

    private fun applyDestinationAddress(address: String, editing: Boolean) {
        view.setSearchText(address, editing)
        // Destination counterpart: it hides POI categories and predictions only for non-empty text
        // while destination is the target.
        if (address.isNotEmpty() && target == LocationType.DESTINATION) {
            view.hidePoiCategories()
            view.hidePredictions()
        }
    }

    private fun showAreaNotServedError(originCity: String, destinationCity: String? = null) {
        val title = context.getString(StringResourceIds.ride_not_there_yet_title)
        val description = context.getString(StringResourceIds.ride_not_there_yet_message)
        val buttonText = context.getString(StringResourceIds.common_ok)
        val linkedText = context.getString(StringResourceIds.ride_available_areas)

        // The dialog's linked text opens a searchable list of ride areas, and the OK button closes
        // it. The constructor's remaining positional arguments are passed as written.
        ShowAlertDialogCustomEvent(null, title, description, null, null, linkedText,
            ShowSearchableListEvent(SearchableListFactories.create(), SearchableListUseCase.SHOW_RIDE_AVAILABLE_AREAS),
            null, null, buttonText, null, null, null, true, true, null
        ).post()
        // The origin and destination arguments are the addresses passed in. `destinationCity`
        // stays null when called for a duration trip.
        postEvent(RideAreaNotServedErrorShownEvent(originCity, destinationCity))
    }

    fun restoreState() {
        // Must come first so the sticky `LocationUpdatedEvent` and every later result reach this
        // presenter.
        register()
        loadDefaultPredictions()
        val tripEvent = getStickyEvent(TripUpdatedEvent::class.java)
        // The fields are rebuilt from the sticky trip: a duration trip restores `tripDuration` and
        // locks editing, a distance trip restores its destination, and either kind restores the
        // origin.
        tripEvent?.trip?.let { trip ->
            when (trip) {
                is MdDurationTrip -> {
                    tripDuration = trip.duration
                    showDuration(trip.duration)
                }
                is MdDistanceTrip -> {
                    destinationAddress = trip.destinationLocation
                    destinationAddress?.let {
                        applyDestinationAddress(it.label, false)
                    }
                }
            }
            originAddress = trip.originLocation
            originAddress?.let { address ->
                applyOriginAddress(address.label, false)
            }
        }

        // With a valid trip and no tutorial flag, the screen goes straight to booking and stops
        // here. If the tutorial flag is set, the tutorial check runs and control falls through to
        // the panel refresh.
        if (validateTrip()) {
            showTutorialIfNeeded()
            if (!shouldShowTutorial) {
                proceedToBooking(shouldShowTutorial)
                return
            }
        }
        // Skipped only for `NONE`; a null `selectionMode` still refreshes the panel.
        if (selectionMode != ShowAddressSelectionEvent.FocusField.NONE) {
            refreshPanel()
        }
    }

    private fun applyOriginLocation(address: MdLocation, source: MdTrip.LocationSource) {
        when {
            // Three cases: a missing house number asks for one, `VALID_AREA` sends the user to
            // pick a precise pickup point on the map, and anything else becomes the trip origin.
            address.typeOfAddress == MdLocation.MdAddressType.HOUSE_NUMBER_MISSING -> {
                requestHouseNumber(address)
            }
            address.typeOfAddress == MdLocation.MdAddressType.VALID_AREA -> {
                postEvent(ShowPickOnMapBottomSheetEvent(PickOnMapType.PICKUP, address.location))
                view.showErrorMessage()
            }
            else -> {
                // `originAddress` is written only by this presenter's own subscriber, so
                // `validateTrip` below sees the new origin only once that event has been
                // delivered.
                postEvent(TripOriginLocationDoUpdateEvent(address, source))

                // A non-airport origin cannot keep a connected flight, so the flight is
                // disconnected.
                if (!address.isAirport) {
                    postEvent(FlightDoDisconnectEvent())
                }
                when {
                    // After a valid origin: a duration trip or an existing destination goes to
                    // booking, and any other state shows offers.
                    validateTrip() -> when {
                        tripDuration > 0 -> {
                            view.enableEditing(); proceedToBooking(false)
                        }
                        destinationAddress != null -> {
                            proceedToBooking(false)
                        }
                        else -> {
                            view.showOffers()
                        }
                    }
                    else -> {
                        view.showOffers()
                    }
                }
            }
        }
    }

    private fun applyDestinationLocation(address: MdLocation) {
        view.hidePoiCategories()
        view.hidePredictions()
        when {
            address.typeOfAddress == MdLocation.MdAddressType.HOUSE_NUMBER_MISSING -> {
                requestDestinationHouseNumber(address)
            }
            else -> {
                // Choosing a destination turns the trip into a distance trip: type first, then a
                // zero duration, then the location.
                postEvent(TripTypeDoUpdateEvent(MdTrip.Type.DISTANCE))
                postEvent(TripDurationDoUpdateEvent(0))
                postEvent(TripDestinationLocationDoUpdateEvent(address))
                if (validateTrip()) {
                    // A valid trip goes to booking; otherwise the view switches to pick-on-map
                    // mode for the missing part.
                    proceedToBooking(false)
                } else {
                    view.showPickOnMapMode()
                }
            }
        }
    }

    private fun showDuration(minutes: Int) {
        // The given value is passed to `setPredictionLimit`, and editing is then disabled.
        view.setPredictionLimit(minutes)
        view.disableEditing()
    }

    private fun proceedToBooking(shownTutorial: Boolean) {
        // Always dismisses. `shownTutorial` set to true ends the method here, which `restoreState`
        // and `FavoriteAppliedEvent` rely on for the tutorial case.
        view.dismiss()
        if (shownTutorial) return
        when {
            // Only an origin that explicitly reports no on-demand service branches. Airports then
            // go to flight connection and others to the date/time picker, and a null origin or
            // null flag falls to the `else` branch.
            originAddress?.isOnDemandAvailable == false -> {
                if (originAddress?.isAirport == true) {
                    postEvent(ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.ADDRESS_SELECTION))
                } else {
                    showDateTimePicker()
                }
            }
            else -> {
                showDateTimePicker()
            }
        }
    }

    private fun requestDestinationHouseNumber(address: MdLocation) {
        // Destination counterpart of `requestHouseNumber`, except that it hides the keyboard
        // instead of showing an origin error.
        applyDestinationAddress(address.address, true)
        view.hideKeyboard()
        view.showRecentSearches()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: DetachFragmentEvent) {
        // Compares class names, so a null `fragmentClass` never matches. Closing the flight screen
        // redraws the panel.
        if (event.fragmentClass?.name == FlightConnectFragment::class.java.name) {
            refreshPanel()
        }
    }

    /**
     * No thread mode is given, so the library default applies. A connected flight leads straight
     * to the offers sheet.
     */
    @Subscribe()
    fun onEvent(event: FlightConnectedEvent) {
        postEvent(ShowOffersBottomSheetEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideDefaultPredictionsLoadedEvent) {
        view.clearSearchField()
        // A result for a field that is no longer the target is discarded, and a fresh load is
        // requested for the current target.
        if (event.type != target) {
            loadDefaultPredictions()
        } else {
            when (target) {
                LocationType.PICKUP -> {
                    // Default suggestions replace the list only while the field is still empty, so
                    // typed text keeps its own results.
                    if (view.getSearchText().isEmpty()) {
                        view.showPredictions(AddressQueryMapper.toAddressQuery(event.predictions, AddressType.DEFAULT_PREDICTION))
                        view.showPickupField()
                    }
                }
                LocationType.DESTINATION -> {
                    if (view.getFieldText().isEmpty()) {
                        view.showPredictions(AddressQueryMapper.toAddressQuery(event.predictions, AddressType.DEFAULT_PREDICTION))
                        view.showPickupField()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sticky, so registering in `restoreState` delivers the last known location at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: LocationUpdatedEvent) {
        val mdLocation = event.location
        if (mdLocation != null) {
            view.focusSearchField()
            // The stored tag goes with this one load and is reset right after, so only the first
            // fix following `onUserLocationItem` counts as `CURRENT_LOCATION`.
            postEvent(LocationSearchDetailsByLocationDoLoadEvent(mdLocation, locationSelectionType))
            locationSelectionType = MdLocationSelectionType.AUTO
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationSearchDetailLoadedEvent) {
        // Ignored while the offers sheet is showing, so late detail loads cannot change the trip
        // behind it.
        if (!offersBottomSheetShowing) {
            view.clearSearchField()
            view.showLoading()
            when {
                // A current-location detail updates the device location and becomes the pickup
                // with `MAP_POINT` as the source.
                event.selectionType == MdLocationSelectionType.CURRENT_LOCATION -> {
                    myLocation = event.location
                    applyOriginLocation(event.location, MdTrip.LocationSource.MAP_POINT)
                }
                else -> {
                    // An automatic fix refreshes the device location and re-anchors default
                    // predictions before being applied as pickup or destination.
                    if (event.selectionType == MdLocationSelectionType.AUTO) {
                        myLocation = event.location
                        loadDefaultPredictions()
                    }
                    autoSelectionMode = false
                    if (event.type == LocationType.PICKUP) {
                        applyOriginLocation(event.location, MdTrip.LocationSource.ADDRESS)
                    } else if (event.type == LocationType.DESTINATION) {
                        applyDestinationLocation(event.location)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationSearchResultLoadedEvent) {
        view.clearSearchField()
        // The result's type overrides the target, so the next selection applies to the field the
        // results were loaded for.
        target = event.type
        view.showPredictions(AddressQueryMapper.toAddressQuery(event.result))
        view.showPickupField()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationSearchDetailLoadFailureEvent) {
        view.showLoading()
        view.clearSearchField()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TripDestinationLocationDoUpdateEvent) {
        // A null destination clears the field without touching `tripDuration`. A non-null one
        // resets the duration to 0, because a trip then has a destination and no duration.
        destinationAddress = event.destinationLocation
        event.destinationLocation?.let {
            tripDuration = 0
            applyDestinationAddress(it.label, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TripOriginLocationDoUpdateEvent) {
        // Stores whatever arrives, including null. Only a non-null origin writes its label into
        // the field.
        originAddress = event.originLocation
        event.originLocation?.let {
            applyOriginAddress(it.label, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DestinationDurationUpdatedEvent) {
        // Switches the trip to `DURATION` and drops the destination, both on the bus and in the
        // local fields, so `validateTrip` skips destination checks.
        postEvent(TripTypeDoUpdateEvent(MdTrip.Type.DURATION))
        postEvent(TripDurationDoUpdateEvent(event.durationInHours))
        postEvent(TripDestinationLocationDoUpdateEvent(null))
        destinationAddress = null
        tripDuration = event.durationInHours
        view.hidePoiCategories()
        view.showPoiCategories()
        showDuration(event.durationInHours)
        val origin = originAddress
        // With an origin, an inactive area shows the error and an active one goes to booking; with
        // no origin, the view switches to pick-on-map mode.
        if (origin != null) {
            if (!origin.isAreaActive) {
                showAreaNotServedError(origin.address)
                return
            }
            proceedToBooking(false)
            return
        }
        view.showPickOnMapMode()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowOffersBottomSheetEvent) {
        // Blocks incoming detail loads until `OffersLayoutReadyEvent` clears the flag.
        offersBottomSheetShowing = true
        view.hideLoading()
        view.hideRecentSearches()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OffersLayoutReadyEvent) {
        offersBottomSheetShowing = false
        view.showLoading()
        view.showDefaultPredictions()
    }

    @Subscribe
    fun onEvent(event: TripTimeDoUpdateEvent) {
        // Uses the library's default thread mode. Any trip time update posts
        // `RideBookingFlowTripSelectedEvent`.
        postEvent(RideBookingFlowTripSelectedEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAppliedEvent) {
        view.showLoading()
        when {
            // Booking is passed the tutorial flag, so with it set the view is only dismissed. If
            // validation fails, the next view depends on `target`.
            validateTrip() -> proceedToBooking(shouldShowTutorial)
            target == LocationType.PICKUP -> view.showOffers()
            else -> view.showPickOnMapMode()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAppliedFailureEvent) {
        view.showLoading()
    }

    @Subscribe
    fun onEvent(event: FavoritePlaceAppliedEvent) {
        val query = if (event.type == FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP) view.getSearchText() else view.getFieldText()
        val type = if (event.type == FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP) LocationType.PICKUP else LocationType.DESTINATION
        // Built only for the analytics event, from the favorite's label, address and place id. The
        // other constructor arguments are fixed.
        val item = AddressQuery(0, event.place.label, event.place.address, 0, false, event.place.placeId, false, AddressType.FAVORITE)
        postEvent(AnalyticsAddressSearchSelectedEvent(query, type, item))
    }

    @Subscribe
    fun onEvent(event: ShowPickupPointsBottomSheetEvent) {
        // Showing either the pickup points sheet or the pickup groups sheet triggers the same view
        // call.
        view.showErrorMessage()
    }

    @Subscribe
    fun onEvent(event: ShowPickupGroupsBottomSheetEvent) {
        view.showErrorMessage()
    }
}
