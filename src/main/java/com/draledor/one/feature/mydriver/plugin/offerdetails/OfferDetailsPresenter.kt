/*
 * Presents the details of one ride offer, the one whose vehicle type code equals vehicleCode, by
 * reading the latest sticky bus events and pushing formatted values into OfferDetailsView.
 * refresh() binds the matching offer and then registers for events; when no offer matches, it
 * closes the screen and asks for a new offer list instead. Once registered, trip, customer,
 * reservation and requirements events rebind pickup and drop-off times and the corporate-details
 * state. Offer-list request, update and failure events drive the progress indicator and close the
 * screen when the offer is gone. User actions are not handled here but forwarded as bus events,
 * and stop() unregisters.
 */
package com.draledor.one.feature.mydriver.plugin.offerdetails

import android.content.Context
import com.draledor.app.kit.mydriver.model.MdDistanceTrip
import com.draledor.app.kit.mydriver.model.MdDurationTrip
import com.draledor.app.kit.mydriver.model.MdOffer
import com.draledor.app.kit.mydriver.model.MdReservationRequirements
import com.draledor.app.kit.mydriver.model.MdTrip
import com.draledor.app.kit.mydriver.model.error.MdErrorConstant
import com.draledor.one.base.utils.DateFormatter
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.additionalinfo.ShowAdditionalInfoEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.DecimalFormats
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.RideReservationButtonClickedEvent
import com.draledor.one.feature.mydriver.plugin.vehiclebenefitdetails.ShowVehicleBenefitDetailsEvent
import com.draledor.one.feature.mydriver.plugin.vouchercode.ShowVoucherCodeEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowCorporateDetailsEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationRequirementsUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationSource
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent
import unnamed.BasePresenter
import unnamed.PluralStrings
import unnamed.StringResourceIds
import unnamed.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDateTime

/**
 * reservationRequirements starts from the constructor value and is replaced on each
 * ReservationRequirementsUpdatedEvent. vehicleCode picks the single offer this screen shows out of
 * every offer list.
 */
internal class OfferDetailsPresenter(
        private val context: Context,
        private val view: OfferDetailsView,
        private val vehicleCode: String?,
        private var reservationRequirements: MdReservationRequirements?
) : BasePresenter() {
    /**
     * Shared by refresh() and the offer-list update handler, so a new price list rebinds price,
     * voucher, vehicle details and terms together.
     */
    private fun bindOffer(offer: MdOffer) {
        bindPrice(offer)
        view.setVoucherCode(offer.voucherCode)
        view.showVehicleDetails(offer.vehicleType)
        view.setTerms(offer.vehicleType.brand, offer.vehicleType.brandTermsAndConditions)
    }

    /**
     * The label is first set to the total-price text and then overridden where needed. A range
     * always gets the plain price label, a variable single price gets the estimated label, and a
     * fixed single price keeps the total label.
     */
    private fun bindPrice(offer: MdOffer) {
        val totalPriceLabel = context.getString(StringResourceIds.ride_booking_total_price)
        view.setPriceLabel(totalPriceLabel)
        // A present minimum means a range: the minimum and gross amounts, each formatted with
        // integerFormat and joined by " - ".
        if (offer.floatingPointFinalAmountMin != null) {
            val priceLabel = context.getString(StringResourceIds.ride_booking_price)
            view.setPriceLabel(priceLabel)
            view.setPrice(offer.formattedCurrency,
                DecimalFormats.integerFormat.format(offer.floatingPointFinalAmountMin) + " - " +
                        DecimalFormats.integerFormat.format(offer.floatingPointFinalAmountGross))
        } else {
            // isPriceVariable is consulted only when there is no minimum. The single gross amount
            // is then formatted with twoDecimalFormat.
            if (offer.isPriceVariable) {
                val estimatedLabel = context.getString(StringResourceIds.ride_text_estimated_price)
                view.setPriceLabel(estimatedLabel)
            }
            view.setPrice(offer.formattedCurrency,
                DecimalFormats.twoDecimalFormat.format(offer.floatingPointFinalAmountGross))
        }
    }

    private fun bindVehicleType(offer: MdOffer) {
        val imageUrl = offer.vehicleType.marketingImages
        view.setVehicleImage(imageUrl, offer.vehicleType.images)
        view.setVehicleTypeName(offer.vehicleType.title)
        // A missing description is shown as an empty string.
        view.setVehicleDescription(offer.vehicleType.description ?: "")
    }

    /**
     * Shows corporate details only for a selected corporate profile whose requirements exist and
     * do not disable both cost centre reference and trip description. Every other case hides them.
     * The error flag follows hasValidCorporateInfoData. It is called from refresh() and three
     * event handlers, so any change to customer, reservation or requirements re-evaluates it.
     */
    private fun updateCorporateInfo() {
        val customerUpdated = getStickyEvent(BookingCustomerUpdatedEvent::class.java)
        val customer = customerUpdated?.customer
        if (customer != null) {
            val selectedProfile = customer.selectedProfile
            if (selectedProfile != null && selectedProfile.isCorporateProfile) {
                val requirement = reservationRequirements
                // && binds tighter than ||, so this reads as: no requirements, or both fields
                // DISABLED.
                if (requirement == null || requirement.costCenterReference.status == MdReservationRequirements.Status.DISABLED &&
                    requirement.tripDescription.status == MdReservationRequirements.Status.DISABLED
                ) {
                    view.hideCorporateDetails()
                    return
                }
                view.showCorporateDetails()
                val reservationUpdated = getStickyEvent(ReservationDetailsUpdatedEvent::class.java)
                val reservation = reservationUpdated?.reservation
                // Until a reservation has been posted, the error flag is left as it was.
                if (reservation != null) {
                    if (reservation.hasValidCorporateInfoData(requirement)) {
                        view.setCorporateDetailsError(false)
                    } else {
                        view.setCorporateDetailsError(true)
                    }
                }
                return
            }
        }
        view.hideCorporateDetails()
    }

    /**
     * Used only for distance trips with neither a flight time nor a scheduled time. Drop-off is
     * now plus duration plus estimatedArrivalTime. For example, at 10:00 with duration 25 and
     * arrival 7, it is 10:32. A null arrival adds 0; a null duration leaves the destination time
     * unset.
     */
    private fun updateArrivalTime() {
        val offer = getStickyEvent(RideOfferListUpdatedEvent::class.java)?.offerList?.find {
            it.vehicleType.code == vehicleCode
        }
        offer?.estimatedArrivalTime?.toInt()?.let {
            view.setPickupMinutes(it)
        }
        offer?.duration?.toInt()?.let {
            val pickupTime = TimeUtils.clock.now().toLocalDateTime().plusMinutes(it.toLong())
            val dropOffTime = pickupTime.plusMinutes(offer.estimatedArrivalTime?.toLong() ?: 0)
            view.setDestinationTime(dropOffTime)
        }
    }

    /**
     * Customer and voucher code may be null in the request, but a trip is required. Without one
     * nothing is requested, and the progress indicator is hidden instead.
     */
    private fun requestOfferUpdate() {
        val customerUpdated = getStickyEvent(BookingCustomerUpdatedEvent::class.java)
        val customer = customerUpdated?.customer
        val reservationUpdated = getStickyEvent(ReservationDetailsUpdatedEvent::class.java)
        val voucherCode = reservationUpdated?.reservation?.voucherCode
        val trip = getStickyEvent(TripUpdatedEvent::class.java)?.trip
        if (trip != null) {
            val event = RideOfferListDoUpdateEvent(trip, customer, voucherCode,
                RideOfferListDoUpdateEvent.Source.OFFER_DETAILS)
            postEvent(event)
        } else {
            view.hideProgress()
        }
    }

    /**
     * Expects a posted reservation and offer list; first throws when no offer matches vehicleCode.
     * The click event is posted before the validation request.
     */
    fun reserveRide() {
        val reservation = getStickyEvent(ReservationDetailsUpdatedEvent::class.java).reservation
        val offer = getStickyEvent(RideOfferListUpdatedEvent::class.java).offerList.first {
            it.vehicleType.code == vehicleCode
        }
        postEvent(RideReservationButtonClickedEvent(reservation, offer))
        postEvent(ReservationDoValidateEvent(reservationRequirements, ReservationSource.OFFER_DETAILS))
    }

    fun showCorporateDetails() {
        postEvent(BookingFlowShowCorporateDetailsEvent())
    }

    fun showVoucherCode() {
        val offerTrip = getStickyEvent(RideOfferListUpdatedEvent::class.java)?.offerList?.find {
            it.vehicleType.code == vehicleCode
        }
        // Posted even when no offer matches, carrying a null voucher code.
        postEvent(ShowVoucherCodeEvent(offerTrip?.voucherCode))
    }

    /**
     * register() runs only after binding, so the sticky subscribers then deliver the latest trip,
     * customer, reservation and requirements into a populated view.
     */
    fun refresh() {
        val offer = getStickyEvent(RideOfferListUpdatedEvent::class.java)?.offerList?.find {
            it.vehicleType.code == vehicleCode
        }
        if (offer != null) {
            view.setLogo(offer.vehicleType.brandLogo != null, offer.vehicleType.brandLogo)
            updateCorporateInfo()
            bindVehicleType(offer)
            bindOffer(offer)
            register()
        } else {
            view.closeScreen()
            requestOfferUpdate()
        }
    }

    /**
     * Pairs with the register() call in refresh().
     */
    override fun stop() {
        unregister()
    }

    fun showAdditionalInfo() {
        postEvent(ShowAdditionalInfoEvent())
    }

    /**
     * Trip types other than distance and duration bind nothing.
     */
    private fun bindTrip(trip: MdTrip) {
        if (trip is MdDistanceTrip) {
            bindDistanceTrip(trip)
        } else if (trip is MdDurationTrip) {
            bindDurationTrip(trip)
        }
    }

    private fun bindDistanceTrip(trip: MdDistanceTrip) {
        view.setPickupLabel(trip.originLocation?.label ?: "")
        view.setDestinationLabel(trip.destinationLocation?.label ?: "")
        // A flight's final time takes precedence over the scheduled time. Neither means an
        // immediate ride, which is estimated from the current clock.
        when {
            trip.flight?.finalDateTime != null -> updateRideEndTime(trip.flight!!.finalDateTime!!)
            trip.dateTime != null -> updateRideEndTime(trip.dateTime!!)
            else -> updateArrivalTime()
        }
    }

    /**
     * Builds the continue button from the same pickup-time precedence. With a time, the subtitle
     * is the formatted date plus, for duration trips, " | " and the plural hour text; for example,
     * duration 3 selects the other-quantity string with 3. Without a time, the ride-now text is
     * used with a null subtitle.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: TripUpdatedEvent) {
        bindTrip(event.trip)
        val pickupTime = if (event.trip.flight?.finalDateTime != null) event.trip.flight?.finalDateTime else event.trip.dateTime
        if (pickupTime != null) {
            val prefix = context.getString(StringResourceIds.ride_booking_schedule_ride)
            val suffix = DateFormatter.instance.formatDateTime(context, pickupTime, " - ")
            // The cast relies on Type.DURATION trips being MdDurationTrip instances.
            view.showContinueButton(prefix, "$suffix${if (event.trip.type === MdTrip.Type.DURATION) {
                val duration = (event.trip as MdDurationTrip).duration
                " | ${PluralStrings.getPluralText(context.resources,
                    StringResourceIds.ride_text_hour_quantity_one,
                    StringResourceIds.ride_text_hour_quantity_other,
                    duration, duration)}"
            } else ""}")
        } else {
            val subtitle = context.getString(StringResourceIds.ride_booking_ride_now)
            view.showContinueButton(subtitle, null)
        }
    }

    /**
     * Drop-off is the pickup time plus the matching offer's duration in minutes, for example 14:00
     * plus 45 gives 14:45. A missing offer list, missing offer, null duration, or a duration of 0
     * or less hides the destination instead.
     */
    private fun updateRideEndTime(pickupTime: LocalDateTime) {
        view.setPickupTime(pickupTime)
        val offerList = getStickyEvent(RideOfferListUpdatedEvent::class.java)?.offerList
        if (offerList != null) {
            val offer = offerList.firstOrNull { it.vehicleType.code == vehicleCode }?.duration?.toInt()
            if (offer != null && offer > 0) {
                val dropOffTime = pickupTime.plusMinutes(offer.toLong())
                view.setDestinationTime(dropOffTime)
            } else {
                view.hideDestination()
            }
        } else {
            view.hideDestination()
        }
    }

    /**
     * Duration trips have no destination details. An end time is computed only when a start time
     * is set.
     */
    private fun bindDurationTrip(trip: MdDurationTrip) {
        view.setPickupDuration(trip.originLocation?.label ?: "", trip.duration)
        view.hideDestinationDetails()
        trip.dateTime?.let {
            updateRideEndTime(it)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReservationDetailsUpdatedEvent) {
        updateCorporateInfo()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BookingCustomerUpdatedEvent) {
        updateCorporateInfo()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReservationRequirementsUpdatedEvent) {
        // Stored before re-evaluating, so updateCorporateInfo reads the new requirements.
        this.reservationRequirements = event.requirements
        updateCorporateInfo()
    }

    /**
     * Not sticky, so only lists posted while registered arrive here. If the list no longer
     * contains this vehicle code, the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListUpdatedEvent) {
        view.hideProgress()
        val offer = event.offerList.firstOrNull { it.vehicleType.code == vehicleCode }
        if (offer != null) {
            view.setVoucherCode(offer.voucherCode)
            bindOffer(offer)
        } else {
            view.closeScreen()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListUpdateFailedEvent) {
        // Progress is hidden for every failure, whether or not the screen stays open.
        view.hideProgress()
        // Voucher errors keep the screen open; any other failure closes it
        if (!listOf(MdErrorConstant.VOUCHER_NON_EXISTING,
                MdErrorConstant.VOUCHER_CAMPAIGN_ALREADY_USED,
                MdErrorConstant.VOUCHER_GENERIC_ERROR,
                MdErrorConstant.VOUCHER_PROMO_GUEST_ERROR).contains(event.errorConstant)) {
            view.closeScreen()
        }
    }

    /**
     * Forwards the selected vehicle type to the benefit details screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VehicleDetailsSelectedEvent) {
        val showEvent = ShowVehicleBenefitDetailsEvent(event.vehicleType)
        postEvent(showEvent)
    }

    /**
     * Any offer-list request seen while registered shows progress, whatever its source. The
     * updated and failed handlers hide it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListDoUpdateEvent) {
        view.showProgress()
    }

}
