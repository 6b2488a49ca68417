/*
 * Request event that submits an MdRating for a reservation identified by a long id; the rating is
 * required, and both values decide equality.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdRating;

import unnamed.Intrinsics;

/**
 * This event is used to trigger the rating submission for a reservation.<br/>
 * This is a request event.
 *
 */
public final class RatingDoSubmitEvent {
    private final long reservationId;
    private final MdRating rating;

    public RatingDoSubmitEvent(long reservationId, MdRating rating) {
        Intrinsics.checkParameterIsNotNull(rating, "rating");
        this.reservationId = reservationId;
        this.rating = rating;
    }

    public final MdRating getRating() {
        return this.rating;
    }

    public final long getReservationId() {
        return this.reservationId;
    }


    @Override
    public String toString() {
        return "RatingDoSubmitEvent(reservationId=" + this.reservationId + ", rating=" + this.rating + ")";
    }

    @Override
    public int hashCode() {
        long reservationId = this.reservationId;
        // Folds the 64-bit id into an int by XORing its high half into its low half, the same way
        // Long.hashCode does: id 0x100000002 gives 2 ^ 1 = 3.
        int result = (int) (reservationId ^ reservationId >>> 32);
        MdRating rating = this.rating;
        // Then the usual 31-multiplier mix adds the rating's hash, so the example above with a
        // rating hashing to 1 gives 3 * 31 + 1 = 94.
        result = result * 31 + (rating != null ? rating.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RatingDoSubmitEvent) {
                RatingDoSubmitEvent event = (RatingDoSubmitEvent) obj;
                // Ids are compared as full longs, so two ids that fold to the same hash still
                // compare unequal.
                if (this.reservationId == event.reservationId && Intrinsics.areEqual(this.rating, event.rating)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
