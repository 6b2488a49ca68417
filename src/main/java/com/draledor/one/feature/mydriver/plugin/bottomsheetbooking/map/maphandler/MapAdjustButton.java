/*
 * Map button built with the location icon and an OnMapAdjustButtonClicked event, which
 * BookingRouteMapHandler handles by refitting the camera.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler;

import com.draledor.one.base.plugin.home.map.MapButton;

import unnamed.IconRes;

public final class MapAdjustButton extends MapButton {
    public MapAdjustButton() {
        super(IconRes.ico_location, new OnMapAdjustButtonClicked(), Integer.MIN_VALUE);
    }
}
