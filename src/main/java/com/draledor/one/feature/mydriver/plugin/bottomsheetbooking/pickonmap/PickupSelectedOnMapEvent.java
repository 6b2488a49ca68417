/*
 * Event for a pickup picked on the map; it stores none of its argument.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap;

import com.draledor.app.kit.mydriver.model.MdLocation;

public final class PickupSelectedOnMapEvent {
    public PickupSelectedOnMapEvent(MdLocation selectedOrigin) {}
}
