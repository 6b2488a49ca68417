/*
 * Collects the result of the past-rides request. Each reservation with no rating is appended to
 * the list it shares with its PastRidesLoader, which already holds the non-expired rides from the
 * first request. The combined list is then published as a sticky RideRemindersUpdatedEvent, the
 * controller's tracked call is cleared and the next poll is scheduled. A failure publishes
 * whatever the list already holds and takes the same steps. A cancellation goes to the
 * RequestCallback default handler.
 */
package com.draledor.one.feature.mydriver.plugin.ridenotifications;

import com.draledor.app.kit.mydriver.model.MdMyRides;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import unnamed.Intrinsics;

public final class PastRidesCallback implements RequestCallback<MdMyRides> {
    final PastRidesLoader loader;

    @Override
    public void onSuccess(MdMyRides result) {
        Intrinsics.b(result, "result");
        for (MdRide ride : result.getReservations()) {
            if (ride.getRating() == null) {
                this.loader.rides.add(ride);
            }
        }
        PastRidesLoader loader = this.loader;
        RideReminderPluginController.postStickyEvent(loader.controller, new RideRemindersUpdatedEvent((List<MdRide>) loader.rides));
        // The call must be cleared before triggerRefresh, which schedules nothing while a call is
        // still tracked.
        RideReminderPluginController.trackCall(this.loader.controller, null);
        RideReminderPluginController.triggerRefresh(this.loader.controller);
    }

    @Override
    public void onCanceled(Throwable cause) {
        RequestCallback.RequestCallbackDefaults.handleFailure(this, cause);
    }

    @Override
    public void onFailure(Throwable error) {
        Intrinsics.b(error, "error");
        PastRidesLoader loader = this.loader;
        RideReminderPluginController.postStickyEvent(loader.controller, new RideRemindersUpdatedEvent((List<MdRide>) loader.rides));
        RideReminderPluginController.trackCall(this.loader.controller, null);
        RideReminderPluginController.triggerRefresh(this.loader.controller);
    }

    PastRidesCallback(PastRidesLoader loader) {
        this.loader = loader;
    }
}
