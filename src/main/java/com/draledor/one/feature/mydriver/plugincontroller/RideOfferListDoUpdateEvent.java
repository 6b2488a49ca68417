/*
 * Immutable request event stating which trip, customer and voucher code the offer list should be
 * recalculated for. It also records which screen asked, through the nested Source enum. All four
 * fields take part in equality, hashing and the string form, so requests that differ only in
 * source are distinct.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdTrip;

import unnamed.Intrinsics;

/**
 * A request to update the offer list.
 *
 * @param trip         The trip.
 * @param customer     The booking customer.
 * @param voucherCode  Voucher code.
 * @param source       A source of the offer list update.
 */
public final class RideOfferListDoUpdateEvent {

    private final MdTrip trip;
    private final MdBookingCustomer customer;
    private final String voucherCode;
    private final Source source;

    /**
     * The three constants name where the update was triggered. The chosen constant also takes part
     * in equals and hashCode.
     */
    public enum Source {
        OFFERS_BOTTOM_SHEET,
        OFFER_DETAILS,
        VOUCHER_CODE
    }


    /**
     * Only trip and source are null-checked; customer and voucherCode may be null.
     */
    public RideOfferListDoUpdateEvent(MdTrip trip, MdBookingCustomer customer, String voucherCode, Source source) {
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.trip = trip;
        this.customer = customer;
        this.voucherCode = voucherCode;
        this.source = source;
    }

    public MdBookingCustomer getCustomer() {
        return customer;
    }

    public Source getSource() {
        return source;
    }

    public MdTrip getTrip() {
        return trip;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideOfferListDoUpdateEvent) {
                RideOfferListDoUpdateEvent rideOfferListDoUpdateEvent = (RideOfferListDoUpdateEvent) o;
                if (Intrinsics.areEqual(this.trip, rideOfferListDoUpdateEvent.trip) && Intrinsics.areEqual(this.customer, rideOfferListDoUpdateEvent.customer) && Intrinsics.areEqual((Object) this.voucherCode, (Object) rideOfferListDoUpdateEvent.voucherCode) && Intrinsics.areEqual(this.source, rideOfferListDoUpdateEvent.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MdTrip mdTrip = this.trip;
        int i = 0;
        // Fields fold left to right with multiplier 31. Hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        int hashCode = (mdTrip != null ? mdTrip.hashCode() : 0) * 31;
        MdBookingCustomer mdBookingCustomer = this.customer;
        int hashCode2 = (hashCode + (mdBookingCustomer != null ? mdBookingCustomer.hashCode() : 0)) * 31;
        String voucherCode = this.voucherCode;
        int hashCode3 = (hashCode2 + (voucherCode != null ? voucherCode.hashCode() : 0)) * 31;
        Source source2 = this.source;
        // Enum constants use Object's identity hash, so this value can vary between runs even for
        // equal events. Equality within one run is unaffected.
        if (source2 != null) {
            i = source2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // A null customer or voucher code prints as null.
        return "RideOfferListDoUpdateEvent(trip=" + this.trip + ", customer=" + this.customer + ", voucherCode=" + this.voucherCode + ", source=" + this.source + ")";
    }
}
