/*
 * Immutable event that carries a ride-reservation offer, which must not be null, and an optional
 * city. Equality, hashing and the string form all cover both fields. The one-argument and mask
 * constructors both end in the two-argument constructor, so the offer check always runs.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.event;

import com.draledor.app.kit.mydriver.model.MdOffer;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class RideReservationOfferSelectedEvent {
    private final MdOffer offer;
    private final String city;

    public RideReservationOfferSelectedEvent(MdOffer offer, String city) {
        Intrinsics.checkParameterIsNotNull(offer, "offer");
        this.offer = offer;
        this.city = city;
    }

    public RideReservationOfferSelectedEvent(MdOffer offer) {
        // Same as passing a null city; equals then matches only other events whose city is also
        // null.
        this(offer, null);
    }

    public final MdOffer getOffer() {
        return offer;
    }

    // Default-argument constructor: bit 2 of the mask leaves the city out
    public RideReservationOfferSelectedEvent(MdOffer offer, String city, int mask, DefaultArgsMarker marker) {
        // Any other mask bits have no effect here; only the city argument can be defaulted.
        this(offer, (mask & 2) != 0 ? null : city);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideReservationOfferSelectedEvent) {
                RideReservationOfferSelectedEvent event = (RideReservationOfferSelectedEvent) o;
                if (Intrinsics.areEqual(offer, event.offer) && Intrinsics.areEqual((Object) city, (Object) event.city)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MdOffer offer = this.offer;
        // Uses 31 times the offer hash plus the city hash, with null counting as 0; for example,
        // an offer hash of 10 and a null city give 310.
        int result = (offer != null ? offer.hashCode() : 0) * 31;
        String city = this.city;
        return result + (city != null ? city.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RideReservationOfferSelectedEvent(offer=" + offer + ", city=" + city + ")";
    }
}
