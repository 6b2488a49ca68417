/*
 * Immutable event reporting a loaded location, together with the LocationType it was requested for
 * and how it was selected. Equality and hash cover all three fields.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class LocationSearchDetailLoadedEvent {
    private final MdLocation location;
    private final MdLocationSelectionType selectionType;
    private final LocationType type;

    @Override
    public String toString() {
        return "LocationSearchDetailLoadedEvent(location=" + this.location + ", type=" + this.type + ", selectionType=" + this.selectionType + ")";
    }

    @Override
    public int hashCode() {
        MdLocation location;
        // Hash is (h(location)*31 + h(type))*31 + h(selectionType). With field hashes 1, 2 and 3
        // that gives 33*31+3 = 1026; a null field adds 0.
        int result = ((location = this.location) != null ? location.hashCode() : 0) * 31;
        LocationType type;
        result = (result + ((type = this.type) != null ? type.hashCode() : 0)) * 31;
        MdLocationSelectionType selectionType;
        return result + ((selectionType = this.selectionType) != null ? selectionType.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LocationSearchDetailLoadedEvent) {
                LocationSearchDetailLoadedEvent that = (LocationSearchDetailLoadedEvent)other;
                // Equal only when location, type and selectionType all compare equal, the same
                // fields the hash combines, so equal events always hash alike.
                if(Intrinsics.areEqual(this.location, that.location) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.selectionType, that.selectionType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final MdLocation getLocation() {
        return this.location;
    }

    public final LocationType getType() {
        return this.type;
    }

    public final MdLocationSelectionType getSelectionType() {
        return this.selectionType;
    }

    public LocationSearchDetailLoadedEvent(MdLocation location, LocationType type, MdLocationSelectionType selectionType) {
        Intrinsics.b(location, "location");
        Intrinsics.b(type, "type");
        Intrinsics.b(selectionType, "selectionType");
        this.location = location;
        this.type = type;
        this.selectionType = selectionType;
    }

    // Default-argument constructor: bit 2 of the mask selects the default type.
    public LocationSearchDetailLoadedEvent(MdLocation location, LocationType type, MdLocationSelectionType selectionType, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 2 ignores the passed type and stores LocationType.UNDEFINED, while a
        // mask of 0 keeps the given type. No other bit is checked, and location and selectionType
        // always pass through unchanged.
        this(location, (mask & 2) != 0 ? LocationType.UNDEFINED : type, selectionType);
    }
}
