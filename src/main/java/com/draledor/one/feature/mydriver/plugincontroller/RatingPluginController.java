/*
 * Forwards a rating submission from the event bus to the ride service and reports the outcome as
 * events. The event's reservation id and rating go to submitRating. The ride returned on success
 * is posted in a success event. An error first passes through the base ApiErrorHandler and is then
 * posted in a failure event.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.reservation.RideService;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class RatingPluginController extends PluginController {
   private final RideService reservationManager;
   private final Context context;

   @Subscribe
   public final void onEvent(RatingDoSubmitEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.reservationManager.submitRating(event.getReservationId(), event.getRating(), new ApiErrorHandler<MdRide>(this.context) {
         @Override
         public void onSuccess(MdRide result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            RatingPluginController.this.post(new RatingSubmitSuccessEvent(result));
         }

         @Override
         public void handleError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // Base error handling runs before the failure event is posted.
            super.handleError(error);
            RatingPluginController.this.post(new RatingSubmitFailureEvent(error));
         }
      });
   }

   public RatingPluginController(RideService reservationManager, Context context) {
      super();
      // Both dependencies are checked for null here, before either field is set.
      Intrinsics.checkParameterIsNotNull(reservationManager, "reservationManager");
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.reservationManager = reservationManager;
      this.context = context;
   }
}
