/*
 * Immutable event carrying an offer's vehicle type code, optional reservation requirements and the
 * source that triggered it; values are fixed at construction and only read back through getters.
 */
package com.draledor.one.feature.mydriver.plugin.offerdetails;

import com.draledor.app.kit.mydriver.model.MdReservationRequirements;

import kotlin.jvm.internal.Intrinsics;

public final class ShowOfferDetailsEvent {

    /**
     * Tells the receiver which of three entry points raised the event.
     */
    public enum Source {
        OFFER_ITEM,
        BOOKING_OPTIONS_BUTTON,
        TRIP_DETAILS_BUTTON,
    }

    private final String offerVehicleTypeCode;
    private final MdReservationRequirements reservationRequirements;
    private final Source source;

    public ShowOfferDetailsEvent(
        String offerVehicleTypeCode,
        MdReservationRequirements reservationRequirements,
        Source source
    ) {
        // The code and source are checked here and throw on null, but reservationRequirements is
        // not, so getReservationRequirements may return null.
        Intrinsics.checkParameterIsNotNull(offerVehicleTypeCode, "offerVehicleTypeCode");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.offerVehicleTypeCode = offerVehicleTypeCode;
        this.reservationRequirements = reservationRequirements;
        this.source = source;
    }

    public final String getOfferVehicleTypeCode() {
        return offerVehicleTypeCode;
    }

    public final MdReservationRequirements getReservationRequirements() {
        return reservationRequirements;
    }

    public final Source getSource() {
        return source;
    }
}
