/*
 * First step of the address trip chain. Once the origin id resolves, it starts the destination
 * lookup with a TripDistanceCallback that carries the origin and this callback, so the second step
 * can read the controller and start time from here.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.one.base.utils.ApiErrorHandler;

import org.threeten.bp.LocalDateTime;

import unnamed.Intrinsics;

public final class TripLocationCallback extends ApiErrorHandler<MdLocation> {
   final String destinationId;
   final LocalDateTime time;
   final TripBuildPluginController controller;

   @Override
   public void onSuccess(MdLocation result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      // Origin resolved, now resolve the destination
      TripBuildPluginController.access$getLocationSearchManager$p(this.controller).fetchPlaceDetailsById(this.destinationId, new TripDistanceCallback(result, TripBuildPluginController.access$getContext$p(this.controller), this));
   }

   @Override
   public void handleError(Throwable error) {
      Intrinsics.checkParameterIsNotNull(error, "error");
      super.handleError(error);
      // When the origin lookup fails, the destination is never looked up, so this failure is the
      // only event the request produces.
      TripBuildPluginController.access$post(this.controller, new TripDoBuildFailureEvent(error));
   }

   TripLocationCallback(TripBuildPluginController controller, String destinationId, LocalDateTime time, Context context) {
      super(context);
      this.controller = controller;
      this.destinationId = destinationId;
      this.time = time;
   }
}
