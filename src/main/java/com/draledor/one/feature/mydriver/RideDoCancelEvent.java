/*
 * Request event carrying what a ride cancel needs: the ride id, an on-demand flag, the ride's
 * MdRide.Status and a Serializable source value. The event implements Serializable itself, and
 * equals and hashCode cover all four fields, so events that compare equal through those fields
 * also hash alike.
 */
package com.draledor.one.feature.mydriver;

import com.draledor.app.kit.mydriver.model.MdRide;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class RideDoCancelEvent implements Serializable {
    private final long rideId;
    private final boolean isOnDemand;
    private final MdRide.Status status;
    /**
     * Typed Serializable so that serializing the event can include this value as well.
     */
    private final Serializable source;

    public RideDoCancelEvent(long rideId, boolean isOnDemand, MdRide.Status status,
                             Serializable source) {
        Intrinsics.b(status, "status");
        Intrinsics.b(source, "source");
        this.rideId = rideId;
        this.isOnDemand = isOnDemand;
        this.status = status;
        this.source = source;
    }

    public final long getRideId() {
        return rideId;
    }

    public final Serializable getSource() {
        return source;
    }

    public final MdRide.Status getStatus() {
        return status;
    }

    public final boolean isOnDemand() {
        return isOnDemand;
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideDoCancelEvent)) return false;

        RideDoCancelEvent that = (RideDoCancelEvent) o;

        return rideId == that.rideId
                && isOnDemand == that.isOnDemand
                && Intrinsics.a(status, that.status)
                && Intrinsics.a(source, that.source);
    }

    @Override public int hashCode() {
        long result1 = rideId;
        // Folds the 64-bit id into an int by XORing its high and low halves, then mixes each
        // further field in as 31 * result + hash. For rideId 7 and isOnDemand true this gives 7,
        // then 31*7+1 = 218, then 31*218 + status hash = 6758 + status hash, and source is added
        // the same way.
        int result = (int) (result1 ^ (result1 >>> 32));
        result = 31 * result + (isOnDemand ? 1 : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "RideDoCancelEvent(rideId=" + rideId + ", isOnDemand=" + isOnDemand + ", status=" +
                status + ", source=" + source + ")";
    }
}
