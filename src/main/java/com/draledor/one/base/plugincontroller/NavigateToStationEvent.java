/*
 * Serializable request to navigate to a SoStation by a given TransportMode, with equality and hash
 * code built from both fields. Neither field has a getter, so any code that receives this event
 * can only compare or print it.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.app.kit.one.manager.rac.model.SoStation;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

/**
 * Event sent to navigate to a station
 * 
 */
public final class NavigateToStationEvent implements Serializable {
    private final SoStation station;
    private final TransportMode navigationType;

    public NavigateToStationEvent(SoStation station,  TransportMode navigationType) {
        // Both values are stored as given, with no null checks.
        this.station = station;
        this.navigationType = navigationType;
    }

    public NavigateToStationEvent(SoStation station, TransportMode navigationType, int defaults, DefaultConstructorMarker marker) {
        // Bit 2 of defaults replaces the passed mode with TransportMode.DRIVING; for example,
        // defaults 2 with any mode gives DRIVING, and defaults 0 keeps the mode passed.
        this(station, (defaults & 2) != 0 ? TransportMode.DRIVING : navigationType);
    }

    public String toString() {
        return "NavigateToStationEvent(station=" + this.station + ", navigationType=" + this.navigationType + ")";
    }

    public int hashCode() {
        SoStation station = this.station;
        // The station hash times 31 plus the mode hash, where null counts as 0; for example, a
        // null station with a null mode hashes to 0.
        int result = (station != null ? station.hashCode() : 0) * 31;
        TransportMode navigationType = this.navigationType;
        return result + (navigationType != null ? navigationType.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigateToStationEvent) {
                NavigateToStationEvent event = (NavigateToStationEvent)other;
                // Both station and mode must match for two events to be equal.
                if (Intrinsics.areEqual(this.station, event.station) && Intrinsics.areEqual(this.navigationType, event.navigationType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
