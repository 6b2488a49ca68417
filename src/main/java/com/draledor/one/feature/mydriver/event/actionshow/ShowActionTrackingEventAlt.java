/*
 * Same shape as ShowActionTrackingEvent: trackingName goes through the parameter check and is not
 * stored.
 */
package com.draledor.one.feature.mydriver.event.actionshow;

import unnamed.Intrinsics;

public final class ShowActionTrackingEventAlt {

    public ShowActionTrackingEventAlt(String trackingName) {
        Intrinsics.checkParameterIsNotNull(trackingName, "trackingName");
    }
}
