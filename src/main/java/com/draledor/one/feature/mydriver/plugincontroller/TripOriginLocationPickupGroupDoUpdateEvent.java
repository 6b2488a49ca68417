/*
 * Immutable event carrying a pickup group string, with value-based equals and hashCode and a
 * readable toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class TripOriginLocationPickupGroupDoUpdateEvent {

    private final String pickupGroup;

    public TripOriginLocationPickupGroupDoUpdateEvent(String pickupGroup) {
        Intrinsics.b(pickupGroup, "pickupGroup");
        this.pickupGroup = pickupGroup;
    }

    public final String getPickupGroup() {
        return this.pickupGroup;
    }

    /**
     * The same instance short-circuits to true; otherwise the other object must be this event type
     * and the groups are compared with Intrinsics.a.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TripOriginLocationPickupGroupDoUpdateEvent) && Intrinsics.a((Object) this.pickupGroup, (Object) ((TripOriginLocationPickupGroupDoUpdateEvent) obj).pickupGroup);
        } else {
            return true;
        }
    }

    /**
     * A null group hashes to 0, so such events share that hash.
     */
    public int hashCode() {
        String str = this.pickupGroup;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        // For a group named north this yields
        // TripOriginLocationPickupGroupDoUpdateEvent(pickupGroup=north).
        StringBuilder sb = new StringBuilder();
        sb.append("TripOriginLocationPickupGroupDoUpdateEvent(pickupGroup=");
        sb.append(this.pickupGroup);
        sb.append(")");
        return sb.toString();
    }
}
