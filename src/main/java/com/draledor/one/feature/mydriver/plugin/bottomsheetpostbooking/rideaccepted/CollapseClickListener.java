/*
 * Posts a new OngoingRideBottomSheetDoCollapseEvent through EventBusUtils on every click of a view
 * it is set on, and one shared stateless INSTANCE serves all such views.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.rideaccepted;

import android.view.View;

import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.OngoingRideBottomSheetDoCollapseEvent;

import unnamed.EventBusUtils;

final class CollapseClickListener implements View.OnClickListener {
    public static final CollapseClickListener INSTANCE = new CollapseClickListener();

    CollapseClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EventBusUtils.post(new OngoingRideBottomSheetDoCollapseEvent());
    }
}
