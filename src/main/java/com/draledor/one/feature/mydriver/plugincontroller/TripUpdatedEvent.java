/*
 * Immutable event carrying one MdTrip; ReservationDetailsController subscribes to it as sticky and
 * copies its type, origin, date and duration or destination.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdTrip;

import unnamed.Intrinsics;

public final class TripUpdatedEvent {

    private final MdTrip trip;

    public TripUpdatedEvent(MdTrip mdTrip) {
        Intrinsics.b(mdTrip, "trip");
        this.trip = mdTrip;
    }

    public final MdTrip getTrip() {
        return this.trip;
    }

    /**
     * Identity returns true at once; otherwise the other object must be this event type and the
     * trips are compared with Intrinsics.a.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TripUpdatedEvent) && Intrinsics.a(this.trip, ((TripUpdatedEvent) obj).trip);
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash is the trip's own hash, or 0 when the trip is null.
        MdTrip mdTrip = this.trip;
        if (mdTrip != null) {
            return mdTrip.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TripUpdatedEvent(trip=");
        sb.append(this.trip);
        sb.append(")");
        return sb.toString();
    }
}
