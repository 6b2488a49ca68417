/*
 * Event with no fields: the constructor passes trackingName to Intrinsics.checkParameterIsNotNull
 * but stores nothing.
 */
package com.draledor.one.feature.mydriver.event.actionshow;

import unnamed.Intrinsics;

public final class ShowActionTrackingEvent {

    public ShowActionTrackingEvent(String trackingName) {
        Intrinsics.checkParameterIsNotNull(trackingName, "trackingName");
    }
}
