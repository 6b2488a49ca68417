/*
 * Contract for supplying each value needed to assemble a reservation, one getter per value. The
 * getters cover ids, texts, dates, cost-center references, bonus program and trip type.
 */
package com.draledor.app.kit.mydriver.model;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public interface ValidReservationProvider {
    String getValidBillingAddressId();

    MdBookingCustomer getValidBookingCustomer();

    /**
     * Boxed Integer, so an implementation can return null.
     */
    Integer getValidBufferTime();

    String getValidComment();

    String getValidContactPhoneNumber();

    List<MdCostCenterReference> getValidCostCenterReferences();

    String getValidEmployeeId();

    LocalDateTime getValidExpectedArrivalTime();

    String getValidFlightNumber();

    String getValidFraudId();

    String getValidInvoiceEmail();

    String getValidInvoiceReference();

    MdBonusProgram getValidMilesProgram();

    String getValidMilesProgramMemberId();

    String getValidOfferIdentifier();

    LocalDateTime getValidSelectedStartDate();

    String getValidTripDescription();

    /**
     * Returns the duration or distance trip type from MdTrip.
     */
    MdTrip.Type getValidType();
}
