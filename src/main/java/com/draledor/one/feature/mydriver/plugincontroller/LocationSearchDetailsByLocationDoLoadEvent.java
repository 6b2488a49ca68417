/*
 * Request to resolve details for a map coordinate, carrying the selection type and an optional
 * callback that receives the resulting MdLocation. It overrides neither equals nor hashCode, so
 * two events are equal only when they are the same object.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;

import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.Intrinsics;

public final class LocationSearchDetailsByLocationDoLoadEvent {
    private final LatLng location;
    private final MdLocationSelectionType selectionType;
    /**
     * Null when built with the two-argument constructor or with mask bit 4 set.
     */
    private final Function1<MdLocation, kotlin.Unit> callback;

    public final Function1<MdLocation, kotlin.Unit> getCallback() {
        return this.callback;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public final MdLocationSelectionType getSelectionType() {
        return this.selectionType;
    }

    public LocationSearchDetailsByLocationDoLoadEvent(LatLng location, MdLocationSelectionType selectionType) {
        this(location, selectionType, null);
    }

    public LocationSearchDetailsByLocationDoLoadEvent(LatLng location, MdLocationSelectionType selectionType, Function1<? super MdLocation, kotlin.Unit> callback) {
        Intrinsics.b(location, "location");
        Intrinsics.b(selectionType, "selectionType");
        this.location = location;
        this.selectionType = selectionType;
        // The raw cast stores a callback declared for any supertype of MdLocation in the field's
        // exact Function1 type.
        this.callback = (Function1)callback;
    }

    // Default-argument constructor: bit 2 selects manual selection, bit 4 leaves the callback unset.
    public LocationSearchDetailsByLocationDoLoadEvent(LatLng location, MdLocationSelectionType selectionType, Function1 callback, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, giving MdLocationSelectionType.MANUAL and no callback
        // whatever was passed; mask 0 keeps both arguments.
        this(location, (mask & 2) != 0 ? MdLocationSelectionType.MANUAL : selectionType, (mask & 4) != 0 ? null : callback);
    }
}
