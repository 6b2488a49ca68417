/*
 * Chooses the next booking step once a trip is selected, using the trip held in the sticky
 * TripUpdatedEvent. Depending on the pickup area type of the trip's origin it opens the pickup
 * group sheet, selects the single group and opens the pickup points sheet, or goes straight to the
 * offers sheet.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.app.kit.mydriver.model.MdDurationTrip;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.ShowOffersBottomSheetEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.ShowPickupGroupsBottomSheetEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.ShowPickupPointsBottomSheetEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;

public final class TripOriginPluginController extends PluginController {
    @Subscribe
    public final void onEvent(RideBookingFlowTripSelectedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The trip is read from the sticky cache, not from the event; without a sticky trip, or
        // with a null trip, nothing is shown.
        TripUpdatedEvent stickyEvent = this.getStickyEvent(TripUpdatedEvent.class);
        if (stickyEvent != null) {
            MdTrip trip = stickyEvent.getTrip();
            if (trip != null) {
                // Incomplete trips (no duration or no destination) are ignored
                if (!(trip instanceof MdDurationTrip) || ((MdDurationTrip) trip).getDuration() != 0) {
                    // Trips that are neither duration nor distance trips pass both checks.
                    if (trip instanceof MdDistanceTrip && ((MdDistanceTrip) trip).getDestinationLocation() == null) {
                        return;
                    }

                    // A trip without an origin location shows no sheet at all.
                    MdLocation location = trip.getOriginLocation();
                    if (location != null) {
                        // The area type depends on whether the trip is on demand, so the same
                        // origin may lead to different sheets.
                        switch (location.getAreaType(trip.isOnDemand())) {
                            case MANAGED_MULTIPLE_GROUPS:
                                this.postEvent(new ShowPickupGroupsBottomSheetEvent());
                                break;
                            case MANAGED_SINGLE_GROUP_MULTIPLE_POINTS:
                            case MANAGED_SINGLE_GROUP_SINGLE_POINT:
                                // With one group, its first label is chosen automatically and
                                // posted before the points sheet is requested.
                                this.postEvent(new TripOriginLocationPickupGroupDoUpdateEvent(CollectionUtils.first(location.getGroupLabels(trip.isOnDemand()))));
                                this.postEvent(new ShowPickupPointsBottomSheetEvent());
                                break;
                            default:
                                // Any other area type skips pickup points and goes directly to the
                                // offers.
                                this.postEvent(new ShowOffersBottomSheetEvent());
                                break;
                        }
                    }
                }
            }
        }

    }
}
