/*
 * Applies a ride change through the reservation service when a RideDoEditEvent arrives. The
 * service's answer becomes RideEditSuccessEvent with the updated ride, or, after the shared error
 * handling, RideEditFailureEvent with the error.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.reservation.RideService;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.RideDoEditEvent;
import com.draledor.one.feature.mydriver.RideEditFailureEvent;
import com.draledor.one.feature.mydriver.RideEditSuccessEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class RideEditPluginController extends PluginController {
    private final Context context;
    private final RideService reservationManager;

    @Subscribe
    public final void onEvent(RideDoEditEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The reservation id picks the ride and the ride update carries the changes; both come
        // unchanged from the event.
        this.reservationManager.updateRide(event.getReservationId(), event.getRideUpdate(), new ApiErrorHandler<MdRide>(this.context) {
            @Override
            public void onSuccess(MdRide result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                // The ride returned by the service is posted, so listeners get the server's state
                // of the edited ride.
                RideEditPluginController.this.postEvent(new RideEditSuccessEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // Default error handling runs before the failure event reaches listeners.
                super.handleError(error);
                RideEditPluginController.this.postEvent(new RideEditFailureEvent(error));
            }
        });
    }

    public RideEditPluginController(Context context, RideService reservationManager) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(reservationManager, "reservationManager");
        this.context = context;
        this.reservationManager = reservationManager;
    }
}
