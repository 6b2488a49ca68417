/*
 * Turns a click into a new OngoingRideBottomSheetDoExpandEvent posted through EventBusUtils, and
 * because the listener keeps no state, the one shared INSTANCE can serve any number of views.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.rideaccepted;

import android.view.View;

import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.OngoingRideBottomSheetDoExpandEvent;

import unnamed.EventBusUtils;

final class ExpandClickListener implements View.OnClickListener {
    public static final ExpandClickListener INSTANCE = new ExpandClickListener();

    ExpandClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EventBusUtils.post(new OngoingRideBottomSheetDoExpandEvent());
    }
}
