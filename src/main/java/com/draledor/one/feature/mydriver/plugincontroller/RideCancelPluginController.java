/*
 * Cancels a ride through the reservation service when a RideDoCancelEvent arrives. The service's
 * answer becomes RideCancelSuccessEvent with the returned ride, or, after the shared error
 * handling, RideCancelFailureEvent with the error.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.reservation.RideService;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.RideCancelFailureEvent;
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent;
import com.draledor.one.feature.mydriver.RideDoCancelEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class RideCancelPluginController extends PluginController {
    private final Context context;
    private final RideService reservationManager;

    @Subscribe
    public final void onEvent(RideDoCancelEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The ride is identified only by the event's ride id; the callback runs once the service
        // answers.
        this.reservationManager.cancelReservation(event.getRideId(), new ApiErrorHandler<MdRide>(this.context) {
            @Override
            public void onSuccess(MdRide result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                // The ride returned by the service is passed on, so listeners see its state after
                // the cancellation.
                RideCancelPluginController.this.postEvent(new RideCancelSuccessEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // Default error handling runs before listeners hear of the failure.
                super.handleError(error);
                RideCancelPluginController.this.postEvent(new RideCancelFailureEvent(error));
            }
        });
    }

    public RideCancelPluginController(Context context, RideService reservationManager) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(reservationManager, "reservationManager");
        this.context = context;
        this.reservationManager = reservationManager;
    }
}
