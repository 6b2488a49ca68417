/*
 * Turns app events from the EventBus into analytics calls and sends each call to every tracker in
 * the injected list. Each @Subscribe handler picks an event key and builds its properties. Most
 * handlers map a sender's canonical class name or a source enum to a ScreenSource, and a ride
 * status to a RideStatus. The only state is the current customer, which customer update events set
 * and logout clears; currentCustomerType reads it to tag offer and reservation events. Enable and
 * disable events switch all trackers on or off, and no handler returns a value or posts an event.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging

import com.draledor.app.kit.mydriver.model.MdCustomer
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.app.kit.mydriver.model.error.MdErrorConstant
import com.draledor.common.eventbus.plugincontroller.PluginController
import com.draledor.one.feature.mydriver.FeatureMarker
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent
import com.draledor.one.feature.mydriver.RideDoCancelEvent
import com.draledor.one.feature.mydriver.RideDoEditEvent
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent
import com.draledor.one.feature.mydriver.ShowRideFAQEvent
import com.draledor.one.feature.mydriver.event.CustomerAuthenticationFailureEvent
import com.draledor.one.feature.mydriver.event.CustomerAuthenticationSuccessEvent
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent
import com.draledor.one.feature.mydriver.event.CustomerRegistrationFailureEvent
import com.draledor.one.feature.mydriver.event.CustomerRegistrationSuccessEvent
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent
import com.draledor.one.feature.mydriver.event.DestinationDurationUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.about.ShowAboutEvent
import com.draledor.one.feature.mydriver.plugin.additionalinfo.ShowAdditionalInfoEvent
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent
import com.draledor.one.feature.mydriver.plugin.addtocalendar.RideAddToCalendarEvent
import com.draledor.one.feature.mydriver.plugin.billingaddress.ShowBillingAddressFormEvent
import com.draledor.one.feature.mydriver.plugin.bonusprogram.ShowBonusProgramEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.OffersView
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.ShowOffersBottomSheetEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap.DestinationSelectedOnMapEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap.PickOnMapType
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap.PickupSelectedOnMapEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap.ShowPickOnMapBottomSheetEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.RideBottomSheetState
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.RideBottomSheetView
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.RideStateUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.ShowBottomSheetOngoingRideEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch.DriverSearchView
import com.draledor.one.feature.mydriver.plugin.corporatedetails.ShowCorporateDetailsEvent
import com.draledor.one.feature.mydriver.plugin.createaccount.ShowCreateAccountEvent
import com.draledor.one.feature.mydriver.plugin.creditcard.ShowCreditCardAddEvent
import com.draledor.one.feature.mydriver.plugin.customeraccount.ShowCustomerAccountEvent
import com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsView
import com.draledor.one.feature.mydriver.plugin.customersettings.ShowCustomerSettingsEvent
import com.draledor.one.feature.mydriver.plugin.datetimeselection.ShowDateTimePickerEvent
import com.draledor.one.feature.mydriver.plugin.durationpicker.ShowDurationPickerEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoritePlaceDoApplyEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteRouteDoApplyEvent
import com.draledor.one.feature.mydriver.plugin.favorites.ShowFavoritesEvent
import com.draledor.one.feature.mydriver.plugin.hotlines.ShowRideHotlinesEvent
import com.draledor.one.feature.mydriver.plugin.login.ShowLoginEvent
import com.draledor.one.feature.mydriver.plugin.myrides.ShowMyRidesEvent
import com.draledor.one.feature.mydriver.plugin.offerdetails.OfferDetailsView
import com.draledor.one.feature.mydriver.plugin.offerdetails.ShowOfferDetailsEvent
import com.draledor.one.feature.mydriver.plugin.offerdetails.VehicleDetailsSelectedEvent
import com.draledor.one.feature.mydriver.plugin.profiledetails.ShowProfileDetailsEvent
import com.draledor.one.feature.mydriver.plugin.profileselection.ProfileSelectionPresenter
import com.draledor.one.feature.mydriver.plugin.profileselection.ProfileSelectionView
import com.draledor.one.feature.mydriver.plugin.profileselection.ShowProfileSelectionEvent
import com.draledor.one.feature.mydriver.plugin.ratearide.ShowRateARideEvent
import com.draledor.one.feature.mydriver.plugin.registration.ShowRegistrationEvent
import com.draledor.one.feature.mydriver.plugin.resetpassword.ResetPasswordEvent
import com.draledor.one.feature.mydriver.plugin.resetpassword.ResetPasswordView
import com.draledor.one.feature.mydriver.plugin.resetpassword.ShowResetPasswordEvent
import com.draledor.one.feature.mydriver.plugin.reservationconfirmation.ReservationConfirmationView
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideReminderTag
import com.draledor.one.feature.mydriver.plugin.rideedit.ShowRideEditEvent
import com.draledor.one.feature.mydriver.plugin.staticpages.ShowRideStaticPageEvent
import com.draledor.one.feature.mydriver.plugin.vouchercode.ShowVoucherCodeEvent
import com.draledor.one.feature.mydriver.plugin.vouchercode.VoucherCodeView
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressCreatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDeletedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDoCreateFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPersonalDataDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPluginController2
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlaceAddedEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRouteAddedEvent
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRouteDoAddEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodAddFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodAddedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodDeletedEvent
import com.draledor.one.feature.mydriver.plugincontroller.ProfileSelectionDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitSuccessEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationAdditionalInfoUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationCorporateDetailsUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationSource
import com.draledor.one.feature.mydriver.plugincontroller.RideCheckTermsAndReservationDoCreateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RidePushNotificationController
import com.draledor.one.feature.mydriver.plugincontroller.RideReservationCreationFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideReservationCreationSuccessEvent
import com.draledor.one.feature.mydriver.plugincontroller.ShowCustomerSettingsOrLoginEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationType
import unnamed.AnalyticsTracker
import unnamed.AddressType as PredictionSource
import unnamed.RateRideView
import unnamed.RideDetailsView

import java.util.Locale

import org.greenrobot.eventbus.Subscribe

/**
 * Every handler calls the trackers in list order, so with an empty list nothing is tracked and
 * only the customer field still changes. Under greenrobot's default thread mode each handler runs
 * on the thread that posted its event.
 */
class EventLoggingController(private val eventLoggers: List<AnalyticsTracker>) : PluginController() {

    /**
     * Holds the latest customer from CustomerUpdatedEvent and goes back to null on
     * CustomerDoLogoutEvent. It is read only through currentCustomerType, so events that arrive
     * before the first update or after logout report CustomerType.UNDEFINED.
     */
    private var currentCustomer: MdCustomer? = null

    /**
     * Cases are tested top to bottom. A status in cancelledStatuses maps to CANCELED even if
     * completedStatuses also holds it. STARTED maps to ONGOING only when neither set contains it,
     * and every other status falls through to UPCOMING.
     */
    private fun mapRideStatus(status: MdRide.Status): AnalyticsTracker.RideStatus {
        return when {
            status in MdRide.Status.cancelledStatuses -> AnalyticsTracker.RideStatus.CANCELED
            status in MdRide.Status.completedStatuses -> AnalyticsTracker.RideStatus.COMPLETED
            status == MdRide.Status.STARTED -> AnalyticsTracker.RideStatus.ONGOING
            else -> AnalyticsTracker.RideStatus.UPCOMING
        }
    }

    /**
     * Reads the active profile at the moment of the call, not when the event was created. With no
     * stored customer the elvis branch yields UNDEFINED.
     */
    private fun currentCustomerType(): AnalyticsTracker.CustomerType {
        return currentCustomer?.let {
            if (it.activeProfile.isCorporateProfile) AnalyticsTracker.CustomerType.CORPORATE else AnalyticsTracker.CustomerType.PRIVATE
        } ?: AnalyticsTracker.CustomerType.UNDEFINED
    }

    // Analytics (Wrapper)

    @Subscribe
    fun onEvent(event: AnalyticsDoEnableEvent) {
        // Enables every tracker; the enable event carries no data and is not tracked itself.
        eventLoggers.forEach { it.enable() }
    }

    /**
     * The first loop sends the key to all trackers before the second loop disables any of them.
     * Reversing the two loops would hand the track call to trackers that are already disabled.
     */
    @Subscribe
    fun onEvent(event: AnalyticsDoDisableEvent) {
        eventLoggers.forEach { it.track("zdhk5j") }
        eventLoggers.forEach { it.disable() }
    }

    // CUSTOMER

    @Subscribe
    fun onEvent(event: CustomerUpdatedEvent) {
        currentCustomer = event.customer
    }

    /**
     * The key is tracked first and the customer cleared afterwards. From then on
     * currentCustomerType returns UNDEFINED until the next CustomerUpdatedEvent.
     */
    @Subscribe
    fun onEvent(event: CustomerDoLogoutEvent) {
        eventLoggers.forEach { it.track("45jojm") }
        currentCustomer = null
    }

    @Subscribe
    fun onEvent(event: ShowCustomerSettingsOrLoginEvent) {
        eventLoggers.forEach { it.track("geu277") }
    }

    @Subscribe
    fun onEvent(event: AnalyticsAddressSearchSelectedEvent) {
        // FAVORITE wins over isPoi, and isPoi wins over DEFAULT_PREDICTION, so a favorite that is
        // also a POI reports FAVORITES. An item matching none of the three is reported as GOOGLE.
        val searchSource = when {
            event.item.predictionSource == PredictionSource.FAVORITE -> AnalyticsTracker.SearchSource.FAVORITES
            event.item.isPoi -> AnalyticsTracker.SearchSource.POI
            event.item.predictionSource == PredictionSource.DEFAULT_PREDICTION -> AnalyticsTracker.SearchSource.HISTORY
            else -> AnalyticsTracker.SearchSource.GOOGLE
        }
        // Pickup and destination searches use separate keys with the same arguments: the query
        // wrapped in AddressProperty plus the search source. Any other LocationType tracks
        // nothing.
        when (event.searchType) {
            LocationType.PICKUP -> eventLoggers.forEach { it.track("ic4gm3", AnalyticsTracker.AddressProperty(event.query), searchSource) }
            LocationType.DESTINATION -> eventLoggers.forEach { it.track("e4s1ll", AnalyticsTracker.AddressProperty(event.query), searchSource) }
            else -> {}
        }
    }

    @Subscribe
    fun onEvent(event: ShowAddressSelectionEvent) {
        // Tracks only address selections opened from the HOME source and ignores all other
        // sources.
        if (event.source == ShowAddressSelectionEvent.AddressSource.HOME) {
            eventLoggers.forEach { it.track("adcesy") }
        }
    }

    @Subscribe
    fun onEvent(event: AnalyticsAddressSearchFieldFocus) {
        // Passes the field and the mode to the trackers unchanged.
        eventLoggers.forEach { it.track("6a8gzq", event.addressField, event.mode) }
    }

    @Subscribe
    fun onEvent(event: AnalyticsAddressSearchUserLocationSelected) {
        eventLoggers.forEach { it.track("m76dn6") }
    }

    // Pick on map plugin

    @Subscribe
    fun onEvent(event: ShowPickOnMapBottomSheetEvent) {
        // Only DESTINATION maps to DROP_OFF; every other PickOnMapType is reported as PICK_UP.
        val addressType = if (event.type == PickOnMapType.DESTINATION) AnalyticsTracker.AddressType.DROP_OFF else AnalyticsTracker.AddressType.PICK_UP
        eventLoggers.forEach { it.track("sgxe3v", addressType) }
    }

    /**
     * Pickup and destination picks on the map share one key and differ only in the AddressType
     * argument.
     */
    @Subscribe
    fun onEvent(event: PickupSelectedOnMapEvent) {
        eventLoggers.forEach { it.track("2iv127", AnalyticsTracker.AddressType.PICK_UP) }
    }

    @Subscribe
    fun onEvent(event: DestinationSelectedOnMapEvent) {
        eventLoggers.forEach { it.track("2iv127", AnalyticsTracker.AddressType.DROP_OFF) }
    }

    @Subscribe
    fun onEvent(event: ShowFavoritesEvent) {
        // PICKUP and DESTINATION produce an address type; any other selection type produces null.
        val addressType = when (event.selectionType) {
            FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP -> AnalyticsTracker.AddressType.PICK_UP
            FavoritePlaceDoApplyEvent.PlaceApplyType.DESTINATION -> AnalyticsTracker.AddressType.DROP_OFF
            else -> null
        }
        // A non-null type sends the address type together with ADDRESS_SEARCH. Null drops the
        // address type and sends ACCOUNT, so the same key goes out with two different argument
        // lists.
        if (addressType != null) {
            eventLoggers.forEach { it.track("49hgty", addressType, AnalyticsTracker.ScreenSource.ADDRESS_SEARCH) }
        } else {
            eventLoggers.forEach { it.track("49hgty", AnalyticsTracker.ScreenSource.ACCOUNT) }
        }
    }

    /**
     * Applying a place and applying a route share one key and are told apart by FavoriteType. The
     * two "added" handlers below follow the same pattern under a different key.
     */
    @Subscribe
    fun onEvent(event: FavoritePlaceDoApplyEvent) {
        eventLoggers.forEach { it.track("imtnhe", AnalyticsTracker.FavoriteType.PLACE) }
    }

    @Subscribe
    fun onEvent(event: FavoriteRouteDoApplyEvent) {
        eventLoggers.forEach { it.track("imtnhe", AnalyticsTracker.FavoriteType.ROUTE) }
    }

    @Subscribe
    fun onEvent(event: FavoriteRouteAddedEvent) {
        eventLoggers.forEach { it.track("7avw1j", AnalyticsTracker.FavoriteType.ROUTE) }
    }

    @Subscribe
    fun onEvent(event: FavoritePlaceAddedEvent) {
        eventLoggers.forEach { it.track("7avw1j", AnalyticsTracker.FavoriteType.PLACE) }
    }

    @Subscribe
    fun onEvent(event: ShowDurationPickerEvent) {
        eventLoggers.forEach { it.track("twvp4f") }
    }

    @Subscribe
    fun onEvent(event: DestinationDurationUpdatedEvent) {
        // Hours are converted to minutes before tracking; for example, 2 hours becomes
        // DurationProperty(120).
        eventLoggers.forEach { it.track("a0obv0", AnalyticsTracker.DurationProperty(event.durationInHours * 60)) }
    }

    @Subscribe
    fun onEvent(event: AnalyticsDateTimeSelectedEvent) {
        eventLoggers.forEach { it.track("xpzfjp") }
    }

    @Subscribe
    fun onEvent(event: ShowDateTimePickerEvent) {
        // Any source other than the three listed maps to UNDEFINED.
        val screen = when (event.source) {
            ShowDateTimePickerEvent.PickerSource.OFFERS -> AnalyticsTracker.ScreenSource.OFFERS
            ShowDateTimePickerEvent.PickerSource.CONNECT_FLIGHT -> AnalyticsTracker.ScreenSource.CONNECT_FLIGHT
            ShowDateTimePickerEvent.PickerSource.ADDRESS_SELECTION -> AnalyticsTracker.ScreenSource.ADDRESS_SEARCH
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        eventLoggers.forEach { it.track("li1q1s", screen) }
    }

    @Subscribe
    fun onEvent(event: AnalyticsAddressSearchSaveButtonClickEvent) {
        eventLoggers.forEach { it.track("rtqf9w") }
    }

    @Subscribe
    fun onEvent(event: AnalyticsFlightNumberAdded) {
        eventLoggers.forEach { it.track("tev1g3") }
    }

    @Subscribe
    fun onEvent(event: AnalyticsFlightNumberSkipped) {
        eventLoggers.forEach { it.track("sp3icj") }
    }

    @Subscribe
    fun onEvent(event: ShowOffersBottomSheetEvent) {
        eventLoggers.forEach { it.track("634l6v") }
    }

    @Subscribe
    fun onEvent(event: RideOfferListUpdatedEvent) {
        // A non-empty offer list and an empty one go to different keys. The empty-list key is the
        // same one the failure handler below uses; here its boolean carries isOnDemand.
        if (event.offerList.isNotEmpty()) {
            eventLoggers.forEach { it.track("b2dkf1", AnalyticsTracker.BooleanProperty(event.isOnDemand), currentCustomerType()) }
        } else {
            eventLoggers.forEach { it.track("wz5pvn", AnalyticsTracker.BooleanProperty(event.isOnDemand), currentCustomerType()) }
        }
    }

    @Subscribe
    fun onEvent(event: RideOfferListUpdateFailedEvent) {
        // Tracks only failures whose source is OffersView's canonical name and ignores failures
        // reported for other senders.
        if (event.source == OffersView::class.java.canonicalName) {
            // The four voucher error constants are excluded, so voucher failures never reach the
            // trackers through this handler. Any other error constant is tracked.
            val skipErrors = arrayOf(MdErrorConstant.VOUCHER_NON_EXISTING, MdErrorConstant.VOUCHER_CAMPAIGN_ALREADY_USED, MdErrorConstant.VOUCHER_GENERIC_ERROR, MdErrorConstant.VOUCHER_PROMO_GUEST_ERROR)
            if (!skipErrors.contains(event.errorConstant)) {
                // In this call the boolean slot carries isRetryable instead of isOnDemand. A null
                // error message is sent as an empty ErrorProperty.
                eventLoggers.forEach { it.track("wz5pvn", AnalyticsTracker.BooleanProperty(event.isRetryable), currentCustomerType(), AnalyticsTracker.ErrorProperty(event.error.message ?: "")) }
            }
        }
    }

    @Subscribe
    fun onEvent(event: ShowOfferDetailsEvent) {
        // Only TRIP_DETAILS_BUTTON maps to TRIP_DETAILS; every other source reports OFFER_VEHICLE.
        val screen = if (event.source == ShowOfferDetailsEvent.Source.TRIP_DETAILS_BUTTON) AnalyticsTracker.ScreenSource.TRIP_DETAILS else AnalyticsTracker.ScreenSource.OFFER_VEHICLE
        eventLoggers.forEach { it.track("6dgq7q", screen) }
    }

    @Subscribe
    fun onEvent(event: RideCheckTermsAndReservationDoCreateEvent) {
        // OFFER_DETAILS and OFFERS map to their own screens, and any other ReservationSource maps
        // to UNDEFINED.
        val screen = when (event.source) {
            ReservationSource.OFFER_DETAILS -> AnalyticsTracker.ScreenSource.OFFER_DETAILS
            ReservationSource.OFFERS -> AnalyticsTracker.ScreenSource.OFFERS
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        // The boolean is true exactly when the reservation has no plannedStartDate; a reservation
        // with a null plannedStartDate sends BooleanProperty(true). The customer type comes from
        // the stored customer.
        eventLoggers.forEach { it.track("nn4ujs", screen, AnalyticsTracker.BooleanProperty(event.reservation.plannedStartDate == null), currentCustomerType()) }
    }

    @Subscribe
    fun onEvent(event: RideReservationCreationFailedEvent) {
        // A null error message is sent as an empty string.
        eventLoggers.forEach { it.track("i8snie", AnalyticsTracker.ErrorProperty(event.error.message ?: "")) }
    }

    @Subscribe
    fun onEvent(event: RideReservationCreationSuccessEvent) {
        // offer is the same reference that is read again below as event.reservation.offer for the
        // vehicle code.
        val offer = event.reservation.offer
        eventLoggers.forEach {
            // Arguments in order: the reservation id as a string, the gross final amount, the
            // currency, then city and vehicle code as named string properties with null replaced
            // by an empty string, then the on-demand flag and the current customer type.
            it.track(
                    "9x3f0u",
                    event.reservation.reservationId.toString(),
                    offer.floatingPointFinalAmountGross,
                    offer.currency,
                    AnalyticsTracker.StringProperty("city", event.reservation.origin.city ?: ""),
                    AnalyticsTracker.StringProperty("acriss_code", event.reservation.offer.vehicleType.code ?: ""),
                    AnalyticsTracker.BooleanProperty(event.reservation.isOnDemand),
                    currentCustomerType()
            )
        }
    }

    @Subscribe
    fun onEvent(event: ShowCustomerSettingsEvent) {
        // Shares its key with ShowCreateAccountEvent below. MENU_BUTTON with MenuFlag.TRUE marks
        // this path, while the account-creation path sends FALSE.
        eventLoggers.forEach { it.track("lc2qof", AnalyticsTracker.ScreenSource.MENU_BUTTON, AnalyticsTracker.MenuFlag.TRUE) }
    }

    @Subscribe
    fun onEvent(event: ShowCreateAccountEvent) {
        // extra is compared with view canonical names; any other value, null included, gives
        // UNDEFINED.
        val screen = when (event.extra) {
            OffersView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.OFFERS
            OfferDetailsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.OFFER_DETAILS
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        eventLoggers.forEach { it.track("lc2qof", screen, AnalyticsTracker.MenuFlag.FALSE) }
    }

    @Subscribe
    fun onEvent(event: ShowLoginEvent) {
        eventLoggers.forEach { it.track("qn2n5p") }
    }

    @Subscribe
    fun onEvent(event: ShowRegistrationEvent) {
        eventLoggers.forEach { it.track("oukyfb") }
    }

    @Subscribe
    fun onEvent(event: CustomerAuthenticationSuccessEvent) {
        // Tracks the outcome only when the source is CustomerPluginController2's canonical name
        // and skips results reported by other senders. The failure handler below mirrors this
        // check and sends FALSE.
        if (event.source == CustomerPluginController2::class.java.canonicalName) {
            eventLoggers.forEach { it.track("l3p4f2", AnalyticsTracker.BooleanFlag.TRUE) }
        }
    }

    @Subscribe
    fun onEvent(event: CustomerAuthenticationFailureEvent) {
        if (event.source == CustomerPluginController2::class.java.canonicalName) {
            eventLoggers.forEach { it.track("l3p4f2", AnalyticsTracker.BooleanFlag.FALSE) }
        }
    }

    @Subscribe
    fun onEvent(event: ShowResetPasswordEvent) {
        eventLoggers.forEach { it.track("101i25") }
    }

    @Subscribe
    fun onEvent(event: ResetPasswordEvent) {
        // Tracks only reset requests sent from ResetPasswordView.
        if (event.sender == ResetPasswordView::class.java.canonicalName) {
            eventLoggers.forEach { it.track("oq5vpr") }
        }
    }

    @Subscribe
    fun onEvent(event: CustomerRegistrationSuccessEvent) {
        // Registration success and failure share one key and differ only in BooleanFlag.
        eventLoggers.forEach { it.track("47bqs9", AnalyticsTracker.BooleanFlag.TRUE) }
    }

    @Subscribe
    fun onEvent(event: CustomerRegistrationFailureEvent) {
        eventLoggers.forEach { it.track("47bqs9", AnalyticsTracker.BooleanFlag.FALSE) }
    }

    @Subscribe
    fun onEvent(event: ShowAboutEvent) {
        // Unlike most mappings in this class, an unmatched payload falls back to MAIN_MENU rather
        // than UNDEFINED.
        val screen = when (event.payload) {
            OfferDetailsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.OFFER_DETAILS
            else -> AnalyticsTracker.ScreenSource.MAIN_MENU
        }
        eventLoggers.forEach { it.track("wxjsll", screen) }
    }

    @Subscribe
    fun onEvent(event: ShowRideStaticPageEvent) {
        // Each of the three page types has its own key carrying the page language; any other page
        // type tracks nothing.
        when (event.type) {
            ShowRideStaticPageEvent.RideStaticPageType.PRIVACY_POLICY -> {
                eventLoggers.forEach { it.track("43plwf", AnalyticsTracker.PageProperty(event.language)) }
            }
            ShowRideStaticPageEvent.RideStaticPageType.TERMS_OF_USE -> {
                eventLoggers.forEach { it.track("2dh2tb", AnalyticsTracker.PageProperty(event.language)) }
            }
            ShowRideStaticPageEvent.RideStaticPageType.BOOKING_CONDITIONS -> {
                eventLoggers.forEach { it.track("elajp9", AnalyticsTracker.PageProperty(event.language)) }
            }
            else -> {}
        }
    }

    @Subscribe
    fun onEvent(event: ShowRideFAQEvent) {
        // forEach returns Unit, so the let block never yields null and the run branch executes
        // only when status is null. A known status reports RIDE_DETAILS plus the mapped ride
        // status, while a null status reports ABOUT with no status.
        event.status?.let { status ->
            eventLoggers.forEach { it.track("4efn34", AnalyticsTracker.PageProperty(event.language), AnalyticsTracker.ScreenSource.RIDE_DETAILS, mapRideStatus(status)) }
        } ?: run {
            eventLoggers.forEach { it.track("4efn34", AnalyticsTracker.PageProperty(event.language), AnalyticsTracker.ScreenSource.ABOUT) }
        }
    }

    @Subscribe
    fun onEvent(event: ShowRideHotlinesEvent) {
        eventLoggers.forEach { it.track("2pizww") }
    }

    @Subscribe
    fun onEvent(event: AnalyticsHotlineSelected) {
        // Sends the country as a string property named "country".
        eventLoggers.forEach { it.track("qquh3j", AnalyticsTracker.StringProperty("country", event.country)) }
    }

    @Subscribe
    fun onEvent(event: ProfileSelectionDoUpdateEvent) {
        // Tracks only updates whose source is ProfileSelectionPresenter.
        if (event.source == ProfileSelectionPresenter::class.java.canonicalName) {
            eventLoggers.forEach { it.track("e13xyj") }
        }
    }

    @Subscribe
    fun onEvent(event: ShowProfileSelectionEvent) {
        // OffersView and OfferDetailsView map to their own screens; any other source, null
        // included, gives UNDEFINED.
        val screen = when (event.source) {
            OffersView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.OFFERS
            OfferDetailsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.OFFER_DETAILS
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        // The property holds the string form of the negated flag: hasOffers false sends "true",
        // and hasOffers true sends "false".
        eventLoggers.forEach { it.track("sf8c8l", screen, AnalyticsTracker.StringProperty("no_offers", (!event.hasOffers).toString())) }
    }

    @Subscribe
    fun onEvent(event: AnalyticsEditProfileButtonClick) {
        // Takes the customer type from the event itself, not from the stored customer.
        eventLoggers.forEach { it.track("cpcl41", if (event.isCorporate) AnalyticsTracker.CustomerType.CORPORATE else AnalyticsTracker.CustomerType.PRIVATE) }
    }

    @Subscribe
    fun onEvent(event: ShowAdditionalInfoEvent) {
        eventLoggers.forEach { it.track("19h9ka") }
    }

    @Subscribe
    fun onEvent(event: ReservationAdditionalInfoUpdatedEvent) {
        eventLoggers.forEach { it.track("5exlje") }
    }

    @Subscribe
    fun onEvent(event: VehicleDetailsSelectedEvent) {
        eventLoggers.forEach { it.track("m5k4yz") }
    }

    @Subscribe
    fun onEvent(event: ShowCorporateDetailsEvent) {
        // Any source other than OfferDetailsView, null included, reports POP_UP.
        val screen = if (event.source == OfferDetailsView::class.java.canonicalName) AnalyticsTracker.ScreenSource.OFFER_DETAILS else AnalyticsTracker.ScreenSource.POP_UP
        eventLoggers.forEach { it.track("9pj4qy", screen) }
    }

    @Subscribe
    fun onEvent(event: ReservationCorporateDetailsUpdatedEvent) {
        eventLoggers.forEach { it.track("cxmwf8") }
    }

    @Subscribe
    fun onEvent(event: ShowVoucherCodeEvent) {
        eventLoggers.forEach { it.track("9fe891") }
    }

    @Subscribe
    fun onEvent(event: AnalyticsVoucherAdded) {
        // This when is a statement with no else, so a source other than the two listed tracks
        // nothing. The FeatureMarker case sends PUSH without a success flag; the VoucherCodeView
        // case adds isSuccessful as a BooleanFlag.
        when (event.source) {
            FeatureMarker::class.java.canonicalName -> eventLoggers.forEach { it.track("32jiq1", AnalyticsTracker.ScreenSource.PUSH) }
            VoucherCodeView::class.java.canonicalName -> eventLoggers.forEach { it.track("32jiq1", AnalyticsTracker.ScreenSource.OFFER_DETAILS, if (event.isSuccessful) AnalyticsTracker.BooleanFlag.TRUE else AnalyticsTracker.BooleanFlag.FALSE) }
        }
    }

    @Subscribe
    fun onEvent(event: ShowCustomerAccountEvent) {
        eventLoggers.forEach { it.track("z29lva") }
    }

    @Subscribe
    fun onEvent(event: CustomerPersonalDataDoUpdateEvent) {
        // The customer-account and bonus-program sources map to different keys; any other source
        // tracks nothing.
        if (event.source == CustomerPersonalDataDoUpdateEvent.Source.CUSTOMER_ACCOUNT) {
            eventLoggers.forEach { it.track("y960nq") }
        } else if (event.source == CustomerPersonalDataDoUpdateEvent.Source.BONUS_PROGRAMS) {
            eventLoggers.forEach { it.track("grth9p") }
        }
    }

    @Subscribe
    fun onEvent(event: ShowMyRidesEvent) {
        eventLoggers.forEach { it.track("80dfm7") }
    }

    @Subscribe
    fun onEvent(event: ShowRideDetailsEvent) {
        // The two extra checks are independent, and the status track below them always runs. For
        // example, opening from ReservationConfirmationView sends the confirmation key first and
        // then the status key.
        if (event.extra == RideReminderTag::class.java.canonicalName) {
            eventLoggers.forEach { it.track("wc61ky") }
        }
        if (event.extra == ReservationConfirmationView::class.java.canonicalName) {
            eventLoggers.forEach { it.track("ftoh8m") }
        }
        // Passes the reservation status through mapRideStatus, so the status is reported as
        // CANCELED, COMPLETED, ONGOING or UPCOMING.
        eventLoggers.forEach { it.track("32v590", mapRideStatus(event.reservation.status)) }
    }

    @Subscribe
    fun onEvent(event: ShowRideEditEvent) {
        eventLoggers.forEach { it.track("6ggw1z") }
    }

    @Subscribe
    fun onEvent(event: RideDoEditEvent) {
        eventLoggers.forEach { it.track("onqbve") }
    }

    @Subscribe
    fun onEvent(event: RideAddToCalendarEvent) {
        // Uses the same origin mapping as the add-to-favorite and return-trip handlers below:
        // RideDetailsView gives RIDE_DETAILS, ReservationConfirmationView gives THANK_YOU, and
        // anything else gives UNDEFINED.
        val screen = when (event.origin) {
            RideDetailsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.RIDE_DETAILS
            ReservationConfirmationView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.THANK_YOU
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        eventLoggers.forEach { it.track("7ltpcv", screen) }
    }

    @Subscribe
    fun onEvent(event: AnalyticsAddToFavoriteClicked) {
        val screen = when (event.source) {
            RideDetailsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.RIDE_DETAILS
            ReservationConfirmationView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.THANK_YOU
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        eventLoggers.forEach { it.track("y9cfck", screen) }
    }

    @Subscribe
    fun onEvent(event: FavoriteRouteDoAddEvent) {
        eventLoggers.forEach { it.track("u6xqr3") }
    }

    @Subscribe
    fun onEvent(event: AnalyticsBookReturnTrip) {
        val screen = when (event.source) {
            RideDetailsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.RIDE_DETAILS
            ReservationConfirmationView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.THANK_YOU
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        eventLoggers.forEach { it.track("mmcjh9", screen) }
    }

    @Subscribe fun onEvent(event: AnalyticsBookTripAgain) {
        eventLoggers.forEach { it.track("46fctf") }
    }

    @Subscribe
    fun onEvent(event: RideDoCancelEvent) {
        val isOnDemand = AnalyticsTracker.BooleanProperty(event.isOnDemand)
        // Only ACCEPTED and ARRIVED count as ACCEPTED; every other status, STARTED included, is
        // reported as REQUESTED.
        val rideStatus = if (event.status == MdRide.Status.ACCEPTED || event.status == MdRide.Status.ARRIVED) AnalyticsTracker.RideStatus.ACCEPTED else AnalyticsTracker.RideStatus.REQUESTED
        val screen = when (event.source) {
            // The driver search view and the ride bottom sheet both report RIDE_TRACKING.
            DriverSearchView::class.java.canonicalName, RideBottomSheetView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.RIDE_TRACKING
            RideDetailsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.RIDE_DETAILS
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        eventLoggers.forEach { it.track("2k2p3i", isOnDemand, rideStatus, screen) }
    }

    @Subscribe
    fun onEvent(event: AnalyticsCallDriverClickedEvent) {
        // Each of the three call sources has its own key; any other source tracks nothing.
        if (event.source == AnalyticsCallDriverClickedEvent.CallDriverSource.RIDE_DETAILS) {
            eventLoggers.forEach { it.track("6c81r8") }
        } else if (event.source == AnalyticsCallDriverClickedEvent.CallDriverSource.REMINDER) {
            eventLoggers.forEach { it.track("42kpy1") }
        } else if (event.source == AnalyticsCallDriverClickedEvent.CallDriverSource.ONGOING_RIDE) {
            eventLoggers.forEach { it.track("28e66t") }
        }
    }

    @Subscribe
    fun onEvent(event: ShowBottomSheetOngoingRideEvent) {
        // Tracks only bottom sheets opened from a reminder.
        if (event.source == ShowBottomSheetOngoingRideEvent.RideBottomSheetSource.REMINDER) {
            eventLoggers.forEach { it.track("ibd9oh") }
        }
    }

    @Subscribe
    fun onEvent(event: RideStateUpdatedEvent) {
        // Tracks every update whose state is SEARCHING_FOR_DRIVER, so repeated updates with that
        // state send the key again each time. Updates with any other state are ignored.
        if (event.state == RideBottomSheetState.SEARCHING_FOR_DRIVER) {
            eventLoggers.forEach { it.track("9184u5") }
        }
    }

    @Subscribe
    fun onEvent(event: AnalyticsOngoingRide) {
        // Only STARTED maps to STARTED; any other state is reported as ACCEPTED.
        val rideStatus = if (event.state == MdRide.Status.STARTED) AnalyticsTracker.RideStatus.STARTED else AnalyticsTracker.RideStatus.ACCEPTED
        eventLoggers.forEach { it.track("70dww5", rideStatus) }
    }

    @Subscribe
    fun onEvent(event: AnalyticsOnDemandCollapsedEvent) {
        val screen = if (event.isDriverAssigned) AnalyticsTracker.ScreenSource.DRIVER_ASSIGNED else AnalyticsTracker.ScreenSource.SEARCHING_FOR_RIDE
        eventLoggers.forEach { it.track("to18jp", screen) }
    }

    @Subscribe
    fun onEvent(event: RideCancelSuccessEvent) {
        // Tracks only on-demand cancellations. The reason sent is the status enum name lowercased
        // with the default locale; a status named STARTED would go out as "started".
        if (event.reservation.isOnDemand) {
            eventLoggers.forEach { it.track("5ut20x", AnalyticsTracker.StringProperty("cancellation_reason", event.reservation.status.name.lowercase(Locale.getDefault()))) }
        }
    }

    @Subscribe
    fun onEvent(event: ShowRateARideEvent) {
        // Four senders map to four screens, and any other sender gives UNDEFINED. RateRideView
        // reports RIDE_DETAILS, not a screen of its own.
        val screen = when (event.source) {
            RideBottomSheetView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.ON_DEMAND
            RidePushNotificationController::class.java.canonicalName -> AnalyticsTracker.ScreenSource.PUSH
            RateRideView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.RIDE_DETAILS
            RideReminderTag::class.java.canonicalName -> AnalyticsTracker.ScreenSource.REMINDER
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        // Takes the on-demand flag from the ride carried by the event.
        val isOnDemand = AnalyticsTracker.BooleanProperty(event.ride.isOnDemand)
        eventLoggers.forEach { it.track("4r2r8y", screen, isOnDemand) }
    }

    @Subscribe
    fun onEvent(event: RatingSubmitSuccessEvent) {
        eventLoggers.forEach {
            // The comment property is "true" only when a rating exists and its comment is
            // non-empty. A null rating, or a null or empty comment, sends "false".
            it.track("g34rt7",
                    AnalyticsTracker.StringProperty("comment", (!event.ride.rating?.comment.isNullOrEmpty()).toString())
            )
        }
    }

    @Subscribe
    fun onEvent(event: ShowBonusProgramEvent) {
        eventLoggers.forEach { it.track("xvsmn5") }
    }

    @Subscribe
    fun onEvent(event: ShowProfileDetailsEvent) {
        // Sources are matched by canonical name: CustomerSettingsView reports MAIN_MENU, and an
        // unmatched source reports UNDEFINED.
        val screen = when (event.source) {
            OfferDetailsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.OFFER_DETAILS
            OffersView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.OFFERS
            ProfileSelectionView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.PROFILE_SWITCH
            CustomerSettingsView::class.java.canonicalName -> AnalyticsTracker.ScreenSource.MAIN_MENU
            else -> AnalyticsTracker.ScreenSource.UNDEFINED
        }
        // Takes the customer type from the profile in the event, not from the stored customer.
        val customerType = if (event.profile.isCorporateProfile) AnalyticsTracker.CustomerType.CORPORATE else AnalyticsTracker.CustomerType.PRIVATE
        eventLoggers.forEach { it.track("345r9l", customerType, screen) }
    }

    @Subscribe
    fun onEvent(event: AnalyticsProfileSaveButtonClickedEvent) {
        eventLoggers.forEach { it.track("lbl9eh") }
    }

    @Subscribe
    fun onEvent(event: PaymentMethodDeletedEvent) {
        eventLoggers.forEach { it.track("168eac") }
    }

    @Subscribe
    fun onEvent(event: BillingAddressDeletedEvent) {
        eventLoggers.forEach { it.track("fn75y4") }
    }

    @Subscribe
    fun onEvent(event: ShowCreditCardAddEvent) {
        eventLoggers.forEach { it.track("49i38z") }
    }

    @Subscribe
    fun onEvent(event: PaymentMethodAddedEvent) {
        // Added and failed payment methods share one key and send TRUE or FALSE. Billing address
        // creation below follows the same pattern under its own key.
        eventLoggers.forEach { it.track("estqbr", AnalyticsTracker.BooleanFlag.TRUE) }
    }

    @Subscribe
    fun onEvent(event: PaymentMethodAddFailedEvent) {
        eventLoggers.forEach { it.track("estqbr", AnalyticsTracker.BooleanFlag.FALSE) }
    }

    @Subscribe
    fun onEvent(event: ShowBillingAddressFormEvent) {
        eventLoggers.forEach { it.track("jfcvb6") }
    }

    @Subscribe
    fun onEvent(event: BillingAddressCreatedEvent) {
        eventLoggers.forEach { it.track("i3tew9", AnalyticsTracker.BooleanFlag.TRUE) }
    }

    @Subscribe
    fun onEvent(event: BillingAddressDoCreateFailureEvent) {
        eventLoggers.forEach { it.track("i3tew9", AnalyticsTracker.BooleanFlag.FALSE) }
    }
}
