/*
 * Second step of the address trip chain. It receives the resolved destination and posts a distance
 * trip built from three parts: the origin found in the first step, the start time kept by the
 * TripLocationCallback, and this destination.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.one.base.utils.ApiErrorHandler;

import unnamed.Intrinsics;

public final class TripDistanceCallback extends ApiErrorHandler<MdLocation> {
   final MdLocation origin;
   final TripLocationCallback callback;

   @Override
   public void onSuccess(MdLocation result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      TripBuildPluginController.access$post(this.callback.controller, new TripDoBuildSuccessEvent(new MdDistanceTrip(this.origin, this.callback.time, result, null, null, null, null, null, 248, null)));
   }

   @Override
   public void handleError(Throwable error) {
      Intrinsics.checkParameterIsNotNull(error, "error");
      super.handleError(error);
      // A failed destination lookup posts its failure after the base error handling, through the
      // controller's accessor.
      TripBuildPluginController.access$post(this.callback.controller, new TripDoBuildFailureEvent(error));
   }

   TripDistanceCallback(MdLocation origin, Context context, TripLocationCallback callback) {
      super(context);
      this.origin = origin;
      this.callback = callback;
   }
}
