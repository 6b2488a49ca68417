/*
 * Success response event carrying the MdRide that goes with a submitted rating; equality and
 * hashing defer to MdRide.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.Intrinsics;

/**
 * This event signals successful submission of the rating.<br/>
 * This is a response event.
 *
 */
public final class RatingSubmitSuccessEvent {
    private final MdRide ride;

    public RatingSubmitSuccessEvent(MdRide ride) {
        // The ride is required and stored by reference, so later changes to that MdRide show
        // through getRide and can change this event's hash.
        Intrinsics.checkParameterIsNotNull(ride, "ride");
        this.ride = ride;
    }

    public final MdRide getRide() {
        return this.ride;
    }


    @Override
    public String toString() {
        return "RatingSubmitSuccessEvent(ride=" + this.ride + ")";
    }

    @Override
    public int hashCode() {
        MdRide ride = this.ride;
        return ride != null ? ride.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RatingSubmitSuccessEvent) {
                RatingSubmitSuccessEvent event = (RatingSubmitSuccessEvent) obj;
                // Equality is whatever MdRide.equals defines; the event adds no fields of its own.
                if (Intrinsics.areEqual(this.ride, event.ride)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
