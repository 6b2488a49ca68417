/*
 * Carries the MdTripOption chosen from the trip description list; TripDescriptionPresenter
 * attaches one to each list item and dismisses its view when one arrives.
 */
package com.draledor.one.feature.mydriver.plugin.tripdescription;

import com.draledor.app.kit.mydriver.model.MdTripOption;

import unnamed.Intrinsics;

public final class TripDescriptionSelectedEvent {
    private final MdTripOption option;

    public TripDescriptionSelectedEvent(MdTripOption option) {
        Intrinsics.b(option, "option");
        this.option = option;
    }

    public final MdTripOption getOption() {
        return option;
    }
}
