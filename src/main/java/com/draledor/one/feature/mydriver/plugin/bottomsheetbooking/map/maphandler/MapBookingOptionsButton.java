/*
 * Map button built with the slider icon and an OnMapBookingOptionsButtonClicked event;
 * BookingRouteMapHandler attaches it after offers update.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler;

import com.draledor.one.base.plugin.home.map.MapButton;

import unnamed.IconRes;

public final class MapBookingOptionsButton extends MapButton {
    public MapBookingOptionsButton() {
        super(IconRes.ico_slider, new OnMapBookingOptionsButtonClicked(), 0);
    }
}
