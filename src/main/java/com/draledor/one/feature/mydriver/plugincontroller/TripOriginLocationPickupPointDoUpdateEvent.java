/*
 * Immutable event carrying one MdLocation.MdPickupPoint, with equals and hashCode built on that
 * point and a toString that embeds the point's own toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocation;

import unnamed.Intrinsics;

public final class TripOriginLocationPickupPointDoUpdateEvent {

    private final MdLocation.MdPickupPoint pickupPoint;

    public TripOriginLocationPickupPointDoUpdateEvent(MdLocation.MdPickupPoint pickupPoint) {
        Intrinsics.b(pickupPoint, "pickupPoint");
        this.pickupPoint = pickupPoint;
    }

    public final MdLocation.MdPickupPoint getPickupPoint() {
        return this.pickupPoint;
    }

    /**
     * Identity returns true at once; otherwise the other object must be this event type, and the
     * two points are compared with Intrinsics.a.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TripOriginLocationPickupPointDoUpdateEvent) && Intrinsics.a(this.pickupPoint, ((TripOriginLocationPickupPointDoUpdateEvent) obj).pickupPoint);
        } else {
            return true;
        }
    }

    /**
     * The hash is the point's own hash, or 0 when the point is null.
     */
    public int hashCode() {
        MdLocation.MdPickupPoint mdPickupPoint = this.pickupPoint;
        if (mdPickupPoint != null) {
            return mdPickupPoint.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The result wraps the point's string form, as in
        // TripOriginLocationPickupPointDoUpdateEvent(pickupPoint=...).
        StringBuilder sb = new StringBuilder();
        sb.append("TripOriginLocationPickupPointDoUpdateEvent(pickupPoint=");
        sb.append(this.pickupPoint);
        sb.append(")");
        return sb.toString();
    }
}
