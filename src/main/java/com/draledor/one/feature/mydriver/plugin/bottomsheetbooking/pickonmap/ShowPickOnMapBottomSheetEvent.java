/*
 * Request to show the pick-on-map sheet. The type must not be null, while the initial location may
 * be. The controller passes both into the sheet's factory, and a null location leaves the camera
 * where it is.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap;

import com.google.android.gms.maps.model.LatLng;

import unnamed.Intrinsics;

public final class ShowPickOnMapBottomSheetEvent {
    private final PickOnMapType type;
    private final LatLng initialLocation;

    public ShowPickOnMapBottomSheetEvent(PickOnMapType type, LatLng initialLocation) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
        this.initialLocation = initialLocation;
    }

    public final LatLng getInitialLocation() {
        return initialLocation;
    }

    public final PickOnMapType getType() {
        return type;
    }
}
