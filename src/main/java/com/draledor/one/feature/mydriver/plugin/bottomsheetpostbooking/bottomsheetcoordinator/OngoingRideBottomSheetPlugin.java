/*
 * Shows the ongoing-ride coordinator fragment when a ShowBottomSheetOngoingRideEvent arrives. It
 * remembers the latest position from LocationUpdatedEvent and passes it, with the event's ride,
 * into the fragment it creates. It always places that fragment on a new vertical layer. A show
 * that comes before any location update passes a null location.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class OngoingRideBottomSheetPlugin extends EventPlugin<ShowBottomSheetOngoingRideEvent, OngoingRideCoordinatorFragment> {
    /**
     * Last position seen; it stays null until the first LocationUpdatedEvent and is overwritten by
     * each later one.
     */
    private LatLng location;

    public OngoingRideBottomSheetPlugin() {
        super(OngoingRideCoordinatorFragment.class);
    }

    @Override
    protected OngoingRideCoordinatorFragment createFragment(ShowBottomSheetOngoingRideEvent event) {
        Intrinsics.b(event, "event");
        // Uses the location held at the moment the fragment is created; later updates do not reach
        // an existing fragment through this call.
        return OngoingRideCoordinatorFragment.Companion.newInstance(event.getRide(), this.location);
    }

    @Override
    protected LayerPosition getLayerPosition(ShowBottomSheetOngoingRideEvent event) {
        Intrinsics.b(event, "event");
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public final void onEvent(ShowBottomSheetOngoingRideEvent event) {
        Intrinsics.b(event, "event");
        show(event);
    }

    @Subscribe
    public final void onEvent(LocationUpdatedEvent event) {
        Intrinsics.b(event, "event");
        this.location = event.getLocation();
    }
}
