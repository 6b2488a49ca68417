/*
 * Immutable event recording the origin and destination city names for an area-not-served error.
 * Equality and hashing cover both names.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * Contains origin and destination city info.
 *
 * @param originCity      The origin city.
 * @param destinationCity The destination city.
 */
public final class RideAreaNotServedErrorShownEvent {

    private final String originCity;
    private final String destinationCity;

    /**
     * Only originCity is null-checked. destinationCity may be null, and it is then hashed as 0 and
     * printed as null.
     */
    public RideAreaNotServedErrorShownEvent(String originCity, String destinationCity) {
        Intrinsics.checkParameterIsNotNull(originCity, "originCity");
        this.originCity = originCity;
        this.destinationCity = destinationCity;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideAreaNotServedErrorShownEvent) {
                RideAreaNotServedErrorShownEvent rideAreaNotServedErrorShownEvent = (RideAreaNotServedErrorShownEvent) o;
                // Both cities must match for the events to be equal; matching only the origin is
                // not enough.
                if (Intrinsics.areEqual((Object) this.originCity, (Object) rideAreaNotServedErrorShownEvent.originCity) && Intrinsics.areEqual((Object) this.destinationCity, (Object) rideAreaNotServedErrorShownEvent.destinationCity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String originCity = this.originCity;
        int i = 0;
        // Standard 31-multiplier fold: an origin hash of 2 and a destination hash of 5 give 2*31+5
        // = 67. Any int overflow wraps silently.
        int hashCode = (originCity != null ? originCity.hashCode() : 0) * 31;
        String destinationCity = this.destinationCity;
        if (destinationCity != null) {
            i = destinationCity.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RideAreaNotServedErrorShownEvent(originCity=" + this.originCity + ", destinationCity=" + this.destinationCity + ")";
    }
}
