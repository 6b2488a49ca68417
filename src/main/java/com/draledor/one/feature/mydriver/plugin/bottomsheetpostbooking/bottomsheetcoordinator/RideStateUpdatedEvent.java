/*
 * Carries the sheet state the presenter has just switched to, readable through getState; the
 * presenter posts it as a sticky event on each state change.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.Intrinsics;

public final class RideStateUpdatedEvent {
    private final RideBottomSheetState state;

    public RideStateUpdatedEvent(RideBottomSheetState state, MdRide.Status status) {
        Intrinsics.b(state, "state");
        Intrinsics.b(status, "status");
        this.state = state;
    }

    public final RideBottomSheetState getState() {
        return this.state;
    }
}
