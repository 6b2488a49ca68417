/*
 * Immutable event carrying the RideAvailableAreas result of an update. The result is exposed
 * through a getter and is the one field used for comparing and hashing.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.RideAvailableAreas;

import unnamed.Intrinsics;

/**
 * Contains ride available areas info.
 *
 * @param availableAreas A set of available areas.
 */
public final class RideAvailableAreasUpdatedEvent {

    private final RideAvailableAreas availableAreas;

    /**
     * The areas object is stored by reference without copying, so later changes to it show through
     * getAvailableAreas, equals and hashCode.
     */
    public RideAvailableAreasUpdatedEvent(RideAvailableAreas availableAreas) {
        Intrinsics.checkParameterIsNotNull(availableAreas, "availableAreas");
        this.availableAreas = availableAreas;
    }

    public RideAvailableAreas getAvailableAreas() {
        return availableAreas;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first. Any argument that is not a RideAvailableAreasUpdatedEvent,
        // including null, yields false.
        if (this != o) {
            if (o instanceof RideAvailableAreasUpdatedEvent) {
                RideAvailableAreasUpdatedEvent rideAvailableAreasUpdatedEvent = (RideAvailableAreasUpdatedEvent) o;
                if (Intrinsics.areEqual(this.availableAreas, rideAvailableAreasUpdatedEvent.availableAreas)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RideAvailableAreas rideAvailableAreas = this.availableAreas;
        // The 0 branch covers a null field; otherwise RideAvailableAreas supplies the hash.
        return rideAvailableAreas != null ? rideAvailableAreas.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RideAvailableAreasUpdatedEvent(availableAreas=" + this.availableAreas + ")";
    }
}
