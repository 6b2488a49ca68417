/*
 * Drives the offers bottom sheet of the ride booking flow: it turns trip, customer, voucher and
 * reservation state from bus events into offer requests, then shapes the returned offers into
 * categorised list items, prices and dialogs for the view. Sticky events for the trip, customer,
 * reservation details and requirements fill the private fields, and most of them call
 * requestOffers, whose request event makes the presenter clear the sheet until an updated or
 * failed offer-list event arrives. User actions such as selecting an offer, reserving or
 * continuing post further events instead of acting directly. Reserving is two-step: a validation
 * request is posted, and its success or failure event decides whether creation is requested or a
 * prerequisite dialog is shown. refreshOffers must run first, since it registers the presenter,
 * and stop unregisters it and cancels any pending offer request.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers

import android.content.Context
import android.util.DisplayMetrics

import com.draledor.app.kit.mydriver.model.MdBookingCustomer
import com.draledor.app.kit.mydriver.model.MdDurationTrip
import com.draledor.app.kit.mydriver.model.MdLocation
import com.draledor.app.kit.mydriver.model.MdOffer
import com.draledor.app.kit.mydriver.model.MdOfferList
import com.draledor.app.kit.mydriver.model.MdReservation
import com.draledor.app.kit.mydriver.model.MdReservationRequirements
import com.draledor.app.kit.mydriver.model.MdTrip
import com.draledor.app.kit.mydriver.model.error.MdErrorConstant
import com.draledor.common.eventbus.event.ActivityLifeCycleEvent
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent
import com.draledor.one.base.plugin.alertdialogs.custom.ShowAlertDialogCustomEvent
import com.draledor.one.base.plugin.alertdialogs.notification.ShowAlertDialogNotificationEvent
import com.draledor.one.base.plugin.userprofileselection.VoucherDoAddEvent
import com.draledor.one.base.plugin.userprofileselection.VoucherDoClearEvent
import com.draledor.one.feature.mydriver.ShowRideFAQEvent
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler.OfferInFocusChangedEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler.OnMapBookingOptionsButtonClicked
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.event.RideReservationOfferSelectedEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.ShowPickupPointsBottomSheetEvent
import com.draledor.one.feature.mydriver.plugin.datetimeselection.ShowDateTimePickerEvent
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectedEvent
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightDisconnectedEvent
import com.draledor.one.feature.mydriver.plugin.flighttracking.ShowConnectFlightEvent
import com.draledor.one.feature.mydriver.plugin.offerdetails.ShowOfferDetailsEvent
import com.draledor.one.feature.mydriver.plugin.vouchercode.ShowVoucherCodeEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowChangeProfileSelectedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowAddPaymentMethodEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowCorporateDetailsEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowCreateAccountEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowEnterPhoneNumberEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowProfileDetailsEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateSuccessEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationRequirementsUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationVoucherCodeDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideBookingFlowTripSelectedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideCheckTermsAndReservationDoCreateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateDoCancelEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideReservationCreationSuccessEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationPrerequisite
import com.draledor.one.feature.mydriver.plugincontroller.ReservationSource
import com.draledor.one.feature.mydriver.plugincontroller.MyDriverBookingCustomer
import com.draledor.one.feature.mydriver.plugincontroller.SoBookingCustomer
import com.draledor.one.feature.mydriver.plugins.home.ShowRideHomeBottomSheetEvent

import java.util.HashMap
import java.util.SortedMap
import java.util.TreeMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.Feature
import unnamed.ShowHelpEvent
import unnamed.RideDrawables
import unnamed.TutorialPreferences
import unnamed.QuantityStrings
import unnamed.TimeHelper
import unnamed.RideStrings
import unnamed.BasePresenter

/**
 * The presenter for the offers bottom sheet.
 */
internal class OffersBottomSheetPresenter @JvmOverloads constructor(
    private val context: Context,
    private val view: OffersView,
    private val presentProfileSelectorUseCase: PaymentSummaryBuilder,
    private val displayMetrics: DisplayMetrics,
    private var tutorialPreferences: TutorialPreferences = TutorialPreferences(
        context
    ),
    private val timeHelper: TimeHelper = TimeHelper()
) : BasePresenter() {

    /**
     * Set only by TripUpdatedEvent; requestOffers posts nothing while this is null or has no
     * origin location, so no offers load before a trip arrives.
     */
    private var trip: MdTrip? = null
    /**
     * Compared against incoming customers to decide whether offers must be reloaded, and its
     * presence gates the payment picker tutorial.
     */
    private var bookingCustomer: MdBookingCustomer? = null

    // The ID of the selected profile, if any.
    private var selectedProfileId: String? = null

    // The set of all offers that should be displayed to the user as options.
    private var offerList: MdOfferList? = null

    // The offer that is in focus by the user.
    private var focusedOffer: MdOffer? = null

    // The voucher code of the current reservation.
    private var voucherCode: String? = null

    /**
     * Kept from ReservationDetailsUpdatedEvent so that a successful validation can post
     * reservation creation; while it is null the validation success handler does nothing.
     */
    private var reservation: MdReservation? = null
    /**
     * Passed along with offer details and validation requests; it may still be null if no
     * requirements event has arrived.
     */
    private var reservationRequirements: MdReservationRequirements? = null

    // Offers can be refreshed multiple times, the event is only sent for the first load.
    private var offersShown = false

    // Voucher is applied and will have a result to be shown to the user.
    private var voucherAppliedPending = false

    /**
     * Car class to at most three offers, ordered by GrossAmountComparator; rebuilt on each
     * offer-list update and emptied by clearOffers.
     */
    private var categorisedOfferList: SortedMap<String, List<MdOffer>> = TreeMap()

    /**
     * A MyDriverBookingCustomer gets a payment summary built for the focused offer, a
     * SoBookingCustomer gets a dialog with the coupon headline and voucher discount, and null or
     * any other customer type leaves the view as it is.
     */
    private fun updateBottomSheetForCustomer(customer: MdBookingCustomer?) {
        if (customer is MyDriverBookingCustomer) {
            view.showOfferDetails(
                presentProfileSelectorUseCase.buildPaymentSummary(
                    customer,
                    focusedOffer
                )
            )
        } else if (customer is SoBookingCustomer) {
            view.showDialog(promotionHeadline(), voucherDiscountText())
        }
    }

    /**
     * A minimum final amount turns the price into a range of min and gross final amounts;
     * otherwise a variable price is wrapped in the estimated-price string and a fixed price is
     * shown plainly, always prefixed by the currency and a space.
     */
    private fun formatFinalPrice(offer: MdOffer): String {
        return if (offer.floatingPointFinalAmountMin != null) {
            offer.formattedCurrency + " " + DecimalFormats.priceRangeFormat().format(offer.floatingPointFinalAmountMin) + " - " + DecimalFormats.priceRangeFormat()
                .format(offer.floatingPointFinalAmountGross)
        } else {
            if (offer.isPriceVariable) {
                context.getString(
                    RideStrings.ride_text_estimated_price_short,
                    offer.formattedCurrency + " " + DecimalFormats.priceFormat().format(
                        offer.floatingPointFinalAmountGross
                    )
                )
            } else {
                offer.formattedCurrency + " " + DecimalFormats.priceFormat().format(
                    offer.floatingPointFinalAmountGross
                )
            }
        }
    }

    /**
     * The base amount is shown struck through only when it differs from the final gross amount,
     * e.g. base 30 against final 25 gives a struck price while 25 against 25 gives null; a minimum
     * base amount makes it a range like the final price.
     */
    private fun formatStrikethroughPrice(offer: MdOffer): String? {
        if (offer.floatingPointAmount.compareTo(offer.floatingPointFinalAmountGross) != 0) {
            if (offer.floatingPointAmountMin != null) {
                return offer.formattedCurrency + " " + DecimalFormats.priceRangeFormat().format(
                    offer.floatingPointAmountMin
                ) + " - " + DecimalFormats.priceRangeFormat().format(offer.floatingPointAmount)
            } else {
                return offer.formattedCurrency + " " + DecimalFormats.priceFormat().format(
                    offer.floatingPointAmount
                )
            }
        }

        return null
    }

    /**
     * Only promotions without a coupon code count here, since coupon promotions are shown through
     * promotionHeadline; three such promotions give the first headline followed by " +2", one
     * gives the headline alone, and none gives null.
     */
    private fun appliedPromotionsLabel(offer: MdOffer): String? {
        val promotions =
            offer.appliedPromotions?.filterNot { it.couponCode != null }
                ?: emptyList()
        return if (promotions.isNotEmpty()) {
            promotions[0].promotionHeadline +
                    (if (promotions.size > 1) " +" + (promotions.size - 1) else "")
        } else {
            null
        }
    }

    /**
     * Offers are grouped by car class in list order, and any offer beyond the third of its class
     * is dropped, so a class with five offers keeps the first three.
     */
    private fun categoriseOffers() {
        val categories = HashMap<String, MutableList<MdOffer>>()
        offerList?.forEach { offer ->
            val carClass = offer.vehicleType.carClass
            val list = categories.getOrPut(carClass) { mutableListOf() }
            if (list.size < 3) list.add(offer)
        }
        // The comparator is given the grouping itself so the key order can depend on the grouped
        // offers, not just on the class names.
        categorisedOfferList = categories.toSortedMap(
            GrossAmountComparator(categories)
        )
    }

    /**
     * Picks the first promotion that does carry a coupon code, the opposite filter to
     * appliedPromotionsLabel.
     */
    private fun promotionHeadline(): String? = focusedOffer?.appliedPromotions
        ?.firstOrNull { it.couponCode != null }?.promotionHeadline

    /**
     * Returns null unless the focused offer has a voucher code; the formatted voucher amount fills
     * the string's placeholder.
     */
    private fun voucherDiscountText(): String? {
        return if (focusedOffer?.voucherCode != null) {
            String.format(
                context.getString(RideStrings.ride_voucher_with_discount_value),
                focusedOffer?.voucherAmountFormattedString
            )
        } else {
            null
        }
    }

    /**
     * Resets focus and empties both the raw and categorised lists before telling the view, so a
     * stale focused offer cannot survive into the next list.
     */
    private fun clearOffers() {
        focusedOffer = null
        offerList?.clear()
        categorisedOfferList.clear()
        view.setCategorisedOffers(emptyList())
    }

    /**
     * The event handed to the dialog is what the dialog later posts when its button is pressed;
     * this presenter subscribes to it and moves to the corporate details screen.
     */
    private fun showCorporateDetailsRequired() {
        val message = context.getString(RideStrings.ride_booking_need_additional_info)
        val okButtonLabel = context.getString(RideStrings.ride_text_ok)
        val event = RideBookingCorporateDetailsAddSelectedEvent()
        post(ShowAlertDialogAdvancedEvent(null, null, message, event, null, null, okButtonLabel, null, null, true, false))
    }

    /**
     * Same pattern as the corporate dialog; the button event leads to the profile details screen,
     * where the employee ID is entered.
     */
    private fun showEmployeeIdRequired() {
        val message = context.getString(RideStrings.ride_booking_need_employee_id)
        val okButtonLabel = context.getString(RideStrings.ride_text_ok)
        val event = RideBookingEmployeeIdAddSelectedEvent()
        post(ShowAlertDialogAdvancedEvent(null, null, message, event, null, null, okButtonLabel, null, null, true, false))
    }

    /**
     * The feature flag decides between a generic additional-info message and a
     * no-valid-payment-method message; the title and Add button stay the same.
     */
    private fun showPaymentInfoRequired() {
        val message =
            if (Feature.current.isEnabled()) context.getString(RideStrings.ride_booking_need_payment_info) else context.getString(
                RideStrings.ride_booking_no_valid_payment_method_message
            )
        val title = context.getString(RideStrings.ride_booking_no_valid_payment_method)
        val okButtonLabel = context.getString(RideStrings.ride_text_add)
        val event = RideBookingPaymentMethodAddSelectedEvent()
        // The custom dialog posts itself; its button event is handled below to open the add
        // payment method flow.
        ShowAlertDialogCustomEvent(null, title, message, null, null, null, null, null, null, okButtonLabel, event, null, null, true, false, null).post()
    }

    private fun showPhoneNumberRequired() {
        val title = context.getString(RideStrings.ride_booking_no_phone_number)
        val message = context.getString(RideStrings.ride_booking_no_phone_number_message)
        val okButtonLabel = context.getString(RideStrings.ride_text_add)
        val event = RideBookingPhoneNumberAddSelectedEvent()
        ShowAlertDialogCustomEvent(null, title, message, null, null, null, null, null, null, okButtonLabel, event, null, null, true, false, null).post()
    }

    /**
     * Used both when the payment method is unsupported and when none is selected; its button event
     * also ends in the add payment method flow.
     */
    private fun showPaymentMethodSelectRequired() {
        val message =
            if (Feature.current.isEnabled()) context.getString(RideStrings.ride_booking_need_payment_info) else context.getString(
                RideStrings.ride_booking_select_payment_method_message
            )
        val title = context.getString(RideStrings.ride_booking_select_payment_method)
        val okButtonLabel = context.getString(RideStrings.common_select)
        val event = RideBookingPaymentMethodSelectDefaultSelectedEvent()
        ShowAlertDialogCustomEvent(null, title, message, null, null, null, null, null, null, okButtonLabel, event, null, null, true, false, null).post()
    }

    /**
     * Runs after each successful offer load, but the stored preference makes the payment picker
     * open at most once, and only once a customer is known.
     */
    private fun showTutorialIfNeeded() {
        if (bookingCustomer != null && !tutorialPreferences.isShown()) {
            view.showPaymentPicker()
            tutorialPreferences.setShown(true)
        }
    }

    /*
     * Public methods
     */
    fun onDateTimeClicked() {
        // With a connected flight the time comes from the flight, so the flight connection screen
        // is shown instead of a date-time picker.
        val flightEvent = getStickyEvent(FlightConnectedEvent::class.java)
        if (flightEvent != null) {
            val source = ShowConnectFlightEvent.ConnectFlightSource.OFFERS
            post(ShowConnectFlightEvent(source))
        } else {
            val event = getStickyEvent(TripUpdatedEvent::class.java)
            val trip = event?.trip
            if (trip != null) {
                // A trip without a date preselects the earliest allowed time; for example, with a
                // minimum prebooking time of 30 the picker opens at now plus 30 minutes.
                val selectedDateTime =
                    trip.dateTime ?: timeHelper.now().plusMinutes(trip.minimumPrebookingTime)
                val source = ShowDateTimePickerEvent.PickerSource.OFFERS
                post(ShowDateTimePickerEvent(selectedDateTime, false, true, source))
            }
        }
    }

    fun onAddressClicked() {
        post(ShowAddressSelectionEvent(true, null, null))
        post(ShowRideHomeBottomSheetEvent())
    }

    fun onConnectFlightClicked() {
        post(ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.OFFERS))
    }

    /**
     * hasOffers is true only when a list exists and is non-empty; a null list counts as no offers.
     */
    fun onChangeProfileClicked() {
        val hasOffers = offerList?.isEmpty() == false
        val voucherDiscountText = voucherDiscountText()
        post(BookingFlowChangeProfileSelectedEvent(hasOffers, voucherDiscountText))
    }

    fun onFaqClicked() {
        if (Feature.current.isEnabled()) {
            val selectedLanguage = context.getString(RideStrings.ride_current_locale)
            post(ShowRideFAQEvent(selectedLanguage, null))
        } else {
            post(ShowHelpEvent())
        }
    }

    /**
     * Registering here lets the sticky trip, customer, reservation and requirements events replay
     * into the presenter, and the shimmer placeholders show until a real list replaces them.
     */
    fun refreshOffers() {
        register()
        view.setProgressOffers(progressOffers)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActivityLifeCycleEvent) {
        // If the offers have expired, refresh them.
        if (event.isResumed()) {
            // Offers are refreshed on resume only when the loaded list reports itself expired,
            // reusing the current voucher code.
            offerList?.let {
                if(it.isExpired){
                    requestOffers(voucherCode, RideOfferListDoUpdateEvent.Source.OFFERS_BOTTOM_SHEET)
                }
            }
        }
    }

    /**
     * The view is closed and the presenter unregistered before the cancel request is posted, so
     * its own handlers no longer react to what follows.
     */
    override fun stop() {
        view.close()
        unregister()
        // Request to cancel any outstanding offer request.
        post(RideOfferListUpdateDoCancelEvent())
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BookingCustomerUpdatedEvent) {

        // Computed before the fields are overwritten: with offers loaded for profile "A", a new
        // customer on "A" skips the reload while a switch to "B", a first customer or a null
        // customer triggers one.
        val alreadyHaveOffersForProfile =
            bookingCustomer != null && event.customer != null && offerList != null && selectedProfileId == event.customer.selectedProfile?.id

        bookingCustomer = event.customer
        selectedProfileId = bookingCustomer?.selectedProfile?.id

        if (!alreadyHaveOffersForProfile) {
            requestOffers(voucherCode, RideOfferListDoUpdateEvent.Source.OFFERS_BOTTOM_SHEET)
        }

        // The sheet is updated even when no reload is needed, so payment details follow the new
        // customer at once.
        updateBottomSheetForCustomer(event.customer)
    }

    /**
     * A flight number from the reservation details becomes the title, a flight's final time wins
     * over the trip's own time, and a null time is treated as a ride now.
     */
    private fun updateTripDetails(trip: MdTrip) {
        val reservationDetailsEvent =
            getStickyEvent(ReservationDetailsUpdatedEvent::class.java)
        val reservation = reservationDetailsEvent?.reservation
        val flightNumber: CharSequence? = reservation?.flightNumber
        if (reservationDetailsEvent != null && reservation != null && flightNumber != null) {
            val formattedFlightNumber =
                String.format(context.getString(RideStrings.ride_booking_flight_number_info), flightNumber)
            view.showTitle(formattedFlightNumber)
        }

        val dateTime = trip.flight?.finalDateTime ?: trip.dateTime
        if (dateTime != null) {
            val address = context.getString(RideStrings.ride_booking_schedule_ride)
            val date = com.draledor.one.base.utils.DateFormatter.instance.formatDateTime(context, dateTime, " - ")
            // Only duration trips append an hour count, using the one or other plural string
            // chosen from the whole-hour value, e.g. " | 3 hours"; other trip types append
            // nothing.
            val duration: String = when (trip.type) {
                MdTrip.Type.DURATION -> {
                    val hours = (trip as MdDurationTrip).duration
                    " | " + QuantityStrings.format(
                        context.resources,
                        RideStrings.ride_text_hour_quantity_one,
                        RideStrings.ride_text_hour_quantity_other,
                        hours.toInt(),
                        hours
                    )
                }
                else -> {
                    ""
                }
            }

            view.showContinueButton(
                address,
                date + duration
            )

            // The date is shown through showError only when no flight number was shown as the
            // title.
            if (flightNumber.isNullOrEmpty()) {
                view.showError(date)
            }
        } else {
            // Null date means now.
            view.showError(context.getString(RideStrings.ride_text_now))
            view.showContinueButton(
                context.getString(RideStrings.ride_booking_ride_now), null
            )
        }
    }

    /**
     * Tapping the already focused offer opens its details and returns at once, skipping the sheet
     * update; tapping another offer moves the focus, and an unknown identifier leaves focus
     * unchanged but still refreshes the sheet.
     */
    fun selectOffer(offerIdentifier: String) {
        offerList?.find { it.offerIdentifier == offerIdentifier }?.let {
            when {
                it == focusedOffer -> {
                    // The offer's vehicle type code must be non-null here, or this throws.
                    post(ShowOfferDetailsEvent(it.vehicleType.code!!, reservationRequirements, ShowOfferDetailsEvent.Source.OFFER_ITEM))
                    return
                }
                else -> {
                    focusedOffer = it
                    post(OfferInFocusChangedEvent(it))
                }
            }
        }
        updateBottomSheetForCustomer(bookingCustomer)
    }

    /**
     * Nothing happens without a loaded list or a focused offer; otherwise the click is announced
     * and validation is requested, and the result comes back through the validate success or
     * failure events.
     */
    fun onReserveClicked() {
        if (offerList != null) {
            val reservation = getStickyEvent(ReservationDetailsUpdatedEvent::class.java).reservation
            val offer = focusedOffer ?: return
            post(RideReservationButtonClickedEvent(reservation, offer))
            post(ReservationDoValidateEvent(reservationRequirements, ReservationSource.OFFERS))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VoucherDoAddEvent) {
        post(ShowVoucherCodeEvent())
    }

    /**
     * Clearing the voucher reloads offers without a code and clears the code on the reservation;
     * the field itself changes when the reservation details event reports the new code.
     */
    @Subscribe
    fun onEvent(event: VoucherDoClearEvent) {
        requestOffers(null, RideOfferListDoUpdateEvent.Source.VOUCHER_CODE)
        post(ReservationVoucherCodeDoUpdateEvent(null))
    }

    @Subscribe
    fun onEvent(event: FlightDisconnectedEvent) {
        post(RideBookingFlowTripSelectedEvent())
    }

    /**
     * Only an actual change of voucher code reloads offers and marks a result as pending, so
     * replays of the same sticky event cause no extra requests.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReservationDetailsUpdatedEvent) {
        reservation = event.reservation

        if (voucherCode != event.reservation.voucherCode) {
            voucherCode = event.reservation.voucherCode
            voucherAppliedPending = true
            requestOffers(voucherCode, RideOfferListDoUpdateEvent.Source.OFFERS_BOTTOM_SHEET)
        }
    }

    /**
     * Branches are checked in order, so a connected flight wins over the pickup area type; the
     * return value is always true.
     */
    fun onContinueClicked(): Boolean {
        view.showLoading()
        val hasConnectedFlight: Boolean =
            getStickyEvent(FlightConnectedEvent::class.java) != null
        when {
            // For the connected flight mode goes to the address selection, regardless of location.
            hasConnectedFlight -> {
                post(
                    ShowAddressSelectionEvent(
                        true,
                        ShowAddressSelectionEvent.FocusField.NONE,
                        ShowAddressSelectionEvent.AddressSource.OFFERS
                    )
                )
                post(ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.OFFERS))
            }
            // For managed areas with multiple groups or multiple points, show the pickup points bottom sheet.
            // Otherwise show the address selection screen.
            (trip?.originLocation?.getAreaType(trip?.dateTime == null)
                ?.let {
                    it == MdLocation.MdAreaType.MANAGED_MULTIPLE_GROUPS ||
                            it == MdLocation.MdAreaType.MANAGED_SINGLE_GROUP_MULTIPLE_POINTS
                } == true) -> {
                post(ShowPickupPointsBottomSheetEvent())
            }
            else -> {
                post(ShowAddressSelectionEvent(true, null, ShowAddressSelectionEvent.AddressSource.OFFERS))
            }
        }
        return true
    }

    @Subscribe(sticky = true)
    fun onEvent(event: ReservationRequirementsUpdatedEvent) {
        reservationRequirements = event.requirements
    }

    /**
     * Every trip update reloads offers with the current voucher and refreshes the date, duration
     * and flight text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: TripUpdatedEvent) {
        trip = event.trip
        requestOffers(voucherCode, RideOfferListDoUpdateEvent.Source.OFFERS_BOTTOM_SHEET)
        updateTripDetails(event.trip)
    }

    /**
     * Nothing is posted without a trip that has an origin location; the caller chooses the
     * voucher, which lets failure handling request offers without one.
     */
    private fun requestOffers(voucherCode: String?, source: RideOfferListDoUpdateEvent.Source) {
        trip?.let {
            if (it.originLocation != null) {
                post(RideOfferListDoUpdateEvent(it, bookingCustomer, voucherCode, source))
            }
        }
    }

    /**
     * Every offer-list request that reaches the presenter, including its own, empties the offers
     * and disables continuing until a result event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListDoUpdateEvent) {
        clearOffers()
        view.setContinueButtonEnabled(false)
        view.hideContent()
    }

    /**
     * The pending flag is consumed only when some returned offer has a voucher, so a list without
     * one keeps it pending for a later update.
     */
    private fun showVoucherAppliedMessage(event: RideOfferListUpdatedEvent) {
        val voucherOffer =
            event.offerList.asIterable().find { it.hasVoucher() }
        if (voucherOffer != null && voucherAppliedPending) {
            voucherAppliedPending = false

            // If the selected offer has the voucher use it, regardless of the selected group.
            // If the selected offer does not exist or does not have the voucher, use any offer with the voucher.
            val selectedOffer =
                event.offerList.asIterable().find { it.vehicleType.code == focusedOffer?.vehicleType?.code }
                    ?.takeIf { it.hasVoucher() } ?: voucherOffer

            post(
                ShowAlertDialogNotificationEvent(
                    RideDrawables.ico_checkmark_big,
                    context.getString(RideStrings.ride_voucher_applied_title),
                    String.format(
                        context.getString(RideStrings.ride_voucher_applied_message_with_discount_value),
                        selectedOffer?.voucherAmountFormattedString ?: ""
                    ),
                    ShowAlertDialogNotificationEvent.Duration.LONG
                )
            )
        }
    }

    /**
     * The new list replaces the old one, is categorised, and is sent to the view as pairs of car
     * class and list items in the map's key order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListUpdatedEvent) {
        offerList = event.offerList
        categoriseOffers()
        view.setCategorisedOffers(categorisedOfferList.keys.map { key ->
            val offerList = categorisedOfferList[key]
            key to (offerList?.map { offer -> offer.toOfferItem() } ?: emptyList())
        })

        view.clearOffers()
        view.setContinueButtonEnabled(true)

        // OffersLaunchOptions is posted only for the first successful load for this presenter
        // instance, since the flag is never reset.
        if (!offersShown) {
            post(OffersLaunchOptions(event.isOnDemand))
            offersShown = true
        }

        // The branding message comes from the first offer in list order, and brand values are null
        // when the list is empty.
        val firstOffer = if (offerList!!.isEmpty()) null else offerList!![0]
        view.showMessage(
            firstOffer?.vehicleType?.brand,
            firstOffer?.vehicleType?.brandTermsAndConditions
        )

        updateBottomSheetForCustomer(bookingCustomer)
        // The sheet update, voucher notice, layout-ready event and tutorial follow the list, so
        // they see the new offers.
        showVoucherAppliedMessage(event)
        post(OffersLayoutReadyEvent())

        showTutorialIfNeeded()
    }

    /**
     * Each item carries its own selection event holding the offer and the locality of the trip
     * origin; the offer identifier must be non-null.
     */
    private fun MdOffer.toOfferItem(): OfferListItem {
        return OfferListItem(
            offerIdentifier!!,
            vehicleType.title,
            vehicleType.images.getForMetric(displayMetrics),
            vehicleType.description,
            formatFinalPrice(this),
            formatStrikethroughPrice(this),
            vehicleType.nrOfPassengers,
            vehicleType.nrOfBaggage,
            vehicleType.brandLogo?.getForMetric(displayMetrics),
            appliedPromotionsLabel(this),
            RideReservationOfferSelectedEvent(this, trip?.originLocation?.addressComponents?.locality), false
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListUpdateFailedEvent) {
        view.clearOffers()
        view.setContinueButtonEnabled(true)

        // Layout ready is posted on failure too, so listeners are not left waiting after a failed
        // request.
        post(OffersLayoutReadyEvent())
        updateBottomSheetForCustomer(bookingCustomer)

        when (event.errorConstant) {
            // A too-early booking starts a countdown from the trip's minimum prebooking time, or 0
            // when there is no trip.
            MdErrorConstant.TOO_EARLY_BOOKING_TIME -> view.showCountdown(trip?.minimumPrebookingTime ?: 0L)
            MdErrorConstant.ROUTE_HAS_ZERO_RESULTS -> view.showRetry()
            MdErrorConstant.ROUTE_NOT_FOUND -> view.showRetry()
            MdErrorConstant.AREA_NOT_SERVED -> view.showEmptyState()
            MdErrorConstant.OFFER_CALCULATION_FAILED -> view.showOtherError()
            MdErrorConstant.UNDEFINED -> view.showOtherError()
            // Voucher errors keep the voucher when offers are still listed; otherwise the code is
            // dropped locally and on the reservation, and offers are requested again without it.
            MdErrorConstant.VOUCHER_NON_EXISTING,
            MdErrorConstant.VOUCHER_CAMPAIGN_ALREADY_USED,
            MdErrorConstant.VOUCHER_GENERIC_ERROR,
            MdErrorConstant.VOUCHER_PROMO_GUEST_ERROR -> {
                // If no offers are shown, reset the voucher code.
                offerList?.let {
                    // clearOffers empties this list when a request is seen, so a non-empty list
                    // here means offers arrived after the failed request.
                    if (it.size > 0) {
                        return
                    }
                }
                voucherCode = null
                post(ReservationVoucherCodeDoUpdateEvent(null))
                requestOffers(null, RideOfferListDoUpdateEvent.Source.OFFERS_BOTTOM_SHEET)
            }
        }
    }

    /**
     * The chosen index gets step 0 and every other category -1, and the first offer of the chosen
     * category is selected; an out-of-range index marks all categories -1 and selects nothing.
     */
    fun selectCategory(index: Int) {
        categorisedOfferList.keys.forEachIndexed { i, key ->
            when (i) {
                index -> {
                    view.showSteps(i, 0)
                    selectOffer(categorisedOfferList[key]!!.first().offerIdentifier!!)
                }
                else -> {
                    view.showSteps(i, -1)
                }
            }
        }
    }

    /**
     * Each missing prerequisite maps to a dialog or screen; an unsupported and an unselected
     * payment method share one dialog, and a missing profile reuses the payment info dialog.
     */
    @Subscribe
    fun onEvent(event: ReservationDoValidateFailureEvent) {
        when (event.error) {
            ReservationPrerequisite.NO_CUSTOMER -> post(BookingFlowShowCreateAccountEvent())
            ReservationPrerequisite.NO_PAYMENT_METHOD -> showPaymentInfoRequired()
            ReservationPrerequisite.PAYMENT_METHOD_NOT_SUPPORTED -> showPaymentMethodSelectRequired()
            ReservationPrerequisite.PAYMENT_METHOD_NOT_SELECTED -> showPaymentMethodSelectRequired()
            ReservationPrerequisite.NO_EMPLOYEE_ID -> showEmployeeIdRequired()
            ReservationPrerequisite.NO_CORPORATE_INFO -> showCorporateDetailsRequired()
            ReservationPrerequisite.NO_PROFILE -> showPaymentInfoRequired()
            ReservationPrerequisite.NO_PHONE_NUMBER -> showPhoneNumberRequired()
            else -> {
            }
        }
    }

    /**
     * Needs both a focused offer and reservation details; if either is missing, validation success
     * posts nothing.
     */
    @Subscribe
    fun onEvent(event: ReservationDoValidateSuccessEvent) {
        focusedOffer?.let { o ->
            reservation?.let { r ->
                post(RideReservationOfferSelectedEvent(o))
                post(
                    RideCheckTermsAndReservationDoCreateEvent(
                        r,
                        event.source
                    )
                )
            }
        }
    }

    @Subscribe
    fun onEvent(event: OnMapBookingOptionsButtonClicked) {
        // Without a focused offer with a vehicle code the booking options button does nothing.
        val code = focusedOffer?.vehicleType?.code ?: return
        post(ShowOfferDetailsEvent(code, reservationRequirements, ShowOfferDetailsEvent.Source.BOOKING_OPTIONS_BUTTON))
    }

    @Subscribe
    fun onEvent(event: RideReservationCreationSuccessEvent) {
        // Posted sticky so the home sheet event stays available to subscribers that register after
        // this point.
        postSticky(ShowRideHomeBottomSheetEvent())
        view.showLoading()
    }

    @Subscribe
    fun onEvent(event: RideBookingCorporateDetailsAddSelectedEvent) {
        post(BookingFlowShowCorporateDetailsEvent())
    }

    @Subscribe
    fun onEvent(event: RideBookingEmployeeIdAddSelectedEvent) {
        post(BookingFlowShowProfileDetailsEvent())
    }

    /**
     * The add and select-default dialogs both lead to the same add payment method screen.
     */
    @Subscribe
    fun onEvent(event: RideBookingPaymentMethodAddSelectedEvent) {
        post(BookingFlowShowAddPaymentMethodEvent())
    }

    @Subscribe
    fun onEvent(event: RideBookingPaymentMethodSelectDefaultSelectedEvent) {
        post(BookingFlowShowAddPaymentMethodEvent())
    }

    @Subscribe
    fun onEvent(event: RideBookingPhoneNumberAddSelectedEvent) {
        post(BookingFlowShowEnterPhoneNumberEvent())
    }

    /**
     * One untitled group of three shimmer items stands in for the offers while the first list
     * loads.
     */
    private val progressOffers = listOf(
        "" to listOf(
            OfferShimmerItem(),
            OfferShimmerItem(),
            OfferShimmerItem()
        )
    )
}
