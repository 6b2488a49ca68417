/*
 * Holds the request to show the ongoing-ride sheet: the ride and an optional source that says
 * where the request came from. It is a value type: equals and hashCode are built from those same
 * two fields, and toString prints both. An extra constructor fills in omitted arguments from a bit
 * mask.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class ShowBottomSheetOngoingRideEvent {
    private final MdRide ride;
    /**
     * May be null, either when passed directly or when it is omitted through the mask constructor.
     */
    private final RideBottomSheetSource source;

    public enum RideBottomSheetSource {
        REMINDER,
        PUSH_NOTIFICATION
    }

    public ShowBottomSheetOngoingRideEvent(MdRide mdRide, RideBottomSheetSource rideBottomSheetSource) {
        Intrinsics.b(mdRide, "ride");
        this.ride = mdRide;
        this.source = rideBottomSheetSource;
    }

    // Default-arguments constructor: bit 2 of the mask leaves the source unset.
    public ShowBottomSheetOngoingRideEvent(MdRide mdRide, RideBottomSheetSource rideBottomSheetSource, int defaultsMask, DefaultArgsMarker marker) {
        // For example, mask 2 yields a null source whatever value was passed, while mask 0 keeps
        // the given source; other bits have no effect.
        this(mdRide, (defaultsMask & 2) != 0 ? null : rideBottomSheetSource);
    }

    public final MdRide getRide() {
        return this.ride;
    }

    public final RideBottomSheetSource getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowBottomSheetOngoingRideEvent) {
                ShowBottomSheetOngoingRideEvent showBottomSheetOngoingRideEvent = (ShowBottomSheetOngoingRideEvent) other;
                // Two distinct instances are equal only when both ride and source match, which
                // keeps equals consistent with hashCode.
                if (Intrinsics.areEqual(this.ride, showBottomSheetOngoingRideEvent.ride) && Intrinsics.areEqual(this.source, showBottomSheetOngoingRideEvent.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MdRide mdRide = this.ride;
        int i = 0;
        // Computes 31 times the ride hash plus the source hash, counting null as 0; with a null
        // source the result is just 31 times the ride hash.
        int hashCode = (mdRide != null ? mdRide.hashCode() : 0) * 31;
        RideBottomSheetSource rideBottomSheetSource = this.source;
        if (rideBottomSheetSource != null) {
            i = rideBottomSheetSource.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ShowBottomSheetOngoingRideEvent(ride=" + this.ride + ", source=" + this.source + ")";
    }
}
