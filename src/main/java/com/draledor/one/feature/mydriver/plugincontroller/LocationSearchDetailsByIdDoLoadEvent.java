/*
 * Immutable request to load location details for a place id, carrying the target LocationType, the
 * selection type and an optional custom label. The three-argument and mask constructors both
 * funnel into the four-argument one, where only customLabel may be left null. Equality and hash
 * cover all four fields.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class LocationSearchDetailsByIdDoLoadEvent {
    private final String placeId;
    private final LocationType type;
    private final MdLocationSelectionType selectionType;
    /**
     * The only field never checked in the constructor; a null label adds 0 to the hash.
     */
    private final String customLabel;

    @Override
    public String toString() {
        return "LocationSearchDetailsByIdDoLoadEvent(placeId=" + this.placeId + ", type=" + this.type + ", selectionType=" + this.selectionType + ", customLabel=" + this.customLabel + ")";
    }

    @Override
    public int hashCode() {
        String placeId;
        // Worked hash with field hashes 1, 2, 3 and 4: 1*31+2 = 33, 33*31+3 = 1026, 1026*31+4 =
        // 31810. Large results wrap around in int arithmetic, which only changes the hash value.
        int result = ((placeId = this.placeId) != null ? placeId.hashCode() : 0) * 31;
        LocationType type;
        result = (result + ((type = this.type) != null ? type.hashCode() : 0)) * 31;
        MdLocationSelectionType selectionType;
        result = (result + ((selectionType = this.selectionType) != null ? selectionType.hashCode() : 0)) * 31;
        String customLabel;
        return result + ((customLabel = this.customLabel) != null ? customLabel.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LocationSearchDetailsByIdDoLoadEvent) {
                LocationSearchDetailsByIdDoLoadEvent that = (LocationSearchDetailsByIdDoLoadEvent)other;
                if(Intrinsics.areEqual(this.placeId, that.placeId) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.selectionType, that.selectionType) && Intrinsics.areEqual(this.customLabel, that.customLabel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final LocationType getType() {
        return this.type;
    }

    public final MdLocationSelectionType getSelectionType() {
        return this.selectionType;
    }

    public final String getCustomLabel() {
        return this.customLabel;
    }

    public LocationSearchDetailsByIdDoLoadEvent(String placeId, LocationType type, MdLocationSelectionType selectionType) {
        // Omitting the label is the same as passing null.
        this(placeId, type, selectionType, null);
    }

    public LocationSearchDetailsByIdDoLoadEvent(String placeId, LocationType type, MdLocationSelectionType selectionType, String customLabel) {
        Intrinsics.b(placeId, "placeId");
        Intrinsics.b(type, "type");
        Intrinsics.b(selectionType, "selectionType");
        this.placeId = placeId;
        this.type = type;
        this.selectionType = selectionType;
        this.customLabel = customLabel;
    }

    // Default-argument constructor: bit 8 of the mask leaves the custom label unset.
    public LocationSearchDetailsByIdDoLoadEvent(String placeId, LocationType type, MdLocationSelectionType selectionType, String customLabel, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 drops whatever label was passed and stores null, so the event equals one
        // built with the three-argument constructor. A mask without bit 8 keeps the label.
        this(placeId, type, selectionType, (mask & 8) != 0 ? null : customLabel);
    }
}
