/*
 * Builds a trip from a TripDoBuildEvent and posts the result on the event bus. A trip either runs
 * between two places or starts at an origin for a set duration. Both kinds first resolve the
 * origin id through the location search service. The address kind then resolves the destination
 * through TripLocationCallback and TripDistanceCallback, which reach this controller's context,
 * search service and post through the static accessors. Start times always pass through
 * resolveStartTime first.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.app.kit.mydriver.model.MdDurationTrip;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import unnamed.Intrinsics;
import unnamed.TimeHelper;

public final class TripBuildPluginController extends PluginController {
   private final Context context;
   private final LocationSearchService locationSearchManager;
   private final TimeHelper timeHelper;

   @Subscribe
   public final void onEvent(TripDoBuildEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // A destination id takes precedence: when both a destination and a positive duration are
      // set, the duration is ignored.
      if (event.getDestinationId() != null) {
         this.buildTripByAddress(event.getOriginId(), event.getDestinationId(), this.resolveStartTime(event.getTime()));
      } else if (event.getDuration() > 0) {
         // Integer division by 60 drops the remainder, so 150 becomes 2 and any positive value
         // below 60 becomes 0.
         this.buildTripByDuration(event.getOriginId(), event.getDuration() / 60, this.resolveStartTime(event.getTime()));
      } else {
         // With neither a destination nor a positive duration, no lookup is made and the failure
         // carries a Throwable with no message.
         this.post(new TripDoBuildFailureEvent(new Throwable()));
      }

   }

   private final void buildTripByAddress(String originId, String destinationId, final LocalDateTime time) {
      // The destination id and the resolved time travel inside the callback and are used only
      // after the origin lookup succeeds.
      this.locationSearchManager.fetchPlaceDetailsById(originId, new TripLocationCallback(this, destinationId, time, this.context));
   }

   private final void buildTripByDuration(String originId, final int duration, final LocalDateTime time) {
      this.locationSearchManager.fetchPlaceDetailsById(originId, new ApiErrorHandler<MdLocation>(this.context) {
         @Override
         public void onSuccess(MdLocation result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            // The duration trip is built from the resolved origin alone; this path makes no
            // destination lookup.
            TripBuildPluginController.this.post(new TripDoBuildSuccessEvent(new MdDurationTrip(result, time, duration, null, null, null, null, 120, null)));
         }

         @Override
         public void handleError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            super.handleError(error);
            TripBuildPluginController.this.post(new TripDoBuildFailureEvent(error));
         }
      });
   }

   // The start time is never earlier than 90 minutes from now
   private final LocalDateTime resolveStartTime(ZonedDateTime time) {
      // Example with now at 10:00, so minNow is 11:30: a chosen 12:00 is kept, 11:00 moves to
      // 12:30, and both 09:00 and a null time give 11:30. A chosen 11:30 is not after minNow, so
      // it becomes 13:00.
      LocalDateTime selectedTime = time != null ? time.toLocalDateTime() : null;
      LocalDateTime minNow = timeHelper.now().plusMinutes(90L);
      LocalDateTime minSelected = selectedTime != null ? selectedTime.plusMinutes(90L) : null;
      if (selectedTime != null) {
         if (selectedTime.isAfter(minNow)) {
            return selectedTime;
         }

         if (minSelected != null && minSelected.isAfter(minNow)) {
            return minSelected;
         }
      }

      Intrinsics.checkExpressionValueIsNotNull(minNow, "currentPlusOffset");
      return minNow;
   }

   public TripBuildPluginController(Context context, LocationSearchService locationSearchManager, TimeHelper timeHelper) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(locationSearchManager, "locationSearchManager");
      Intrinsics.checkParameterIsNotNull(timeHelper, "timeHelper");
      this.context = context;
      this.locationSearchManager = locationSearchManager;
      this.timeHelper = timeHelper;
   }

   // Accessors for the trip callbacks, which live outside this class
   public static final Context access$getContext$p(TripBuildPluginController controller) {
      return controller.context;
   }

   public static final LocationSearchService access$getLocationSearchManager$p(TripBuildPluginController controller) {
      return controller.locationSearchManager;
   }

   public static final void access$post(TripBuildPluginController controller, Object event) {
      controller.post(event);
   }
}
