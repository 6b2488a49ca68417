/*
 * Fills the confirmation dialog from one ride and turns its button clicks into bus events.
 * populateView writes the pickup name, the formatted gross price, and a ride time built from the
 * start date, duration and buffer time. The calendar and ride-details actions post events tagged
 * with the view's class name, and the details action also closes the dialog.
 */
package com.draledor.one.feature.mydriver.plugin.reservationconfirmation;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;
import com.draledor.one.feature.mydriver.plugin.addtocalendar.RideAddToCalendarEvent;

import org.threeten.bp.ZonedDateTime;

import unnamed.BasePresenter;
import unnamed.Intrinsics;
import unnamed.NumberParser;
import unnamed.RideTimeFormatter;

public final class ReservationConfirmationPresenter extends BasePresenter {
   private final ReservationConfirmationView view;
   private final MdRide reservation;
   private final RideTimeFormatter rideTimeFormatter;

   public final void addToCalendar() {
      // The second argument is the view interface's fully qualified class name, the same tag the
      // details event uses.
      super.post(new RideAddToCalendarEvent(this.reservation, ReservationConfirmationView.class.getName()));
   }

   public final void onCloseClicked() {
      this.view.close();
   }

   public final void onRideDetailsClicked() {
      // The event is posted before closing, so the details request goes out even though the dialog
      // goes away.
      super.post(new ShowRideDetailsEvent(this.reservation, ReservationConfirmationView.class.getName(), null, 4, null));
      this.view.close();
   }

   public final void populateView() {
      ReservationConfirmationView view = this.view;
      String name = this.reservation.getOrigin().getName();
      // Show only the part of the pickup name before the first comma
      String pickupLocation;
      // A null origin name and a null result both become an empty pickup label.
      if(name == null || (pickupLocation = NumberParser.substringBefore(name, ",", null, 2, null)) == null) {
         pickupLocation = "";
      }

      view.setPickupLocation(pickupLocation);
      this.view.setPrice(this.reservation.getOffer().getFinalAmountGrossFormattedString());
      ReservationConfirmationView timeView = this.view;
      RideTimeFormatter formatter = this.rideTimeFormatter;
      ZonedDateTime selectedStartDate = this.reservation.getSelectedStartDate();
      Integer duration = this.reservation.getDuration();
      // Duration is converted from seconds to minutes
      int durationMinutes = (duration != null ? duration.intValue() : 0) / 60;
      Integer bufferTime = this.reservation.getBufferTime();
      // A missing buffer time is passed as 0.
      timeView.setRideTime(formatter.format(selectedStartDate, durationMinutes, bufferTime != null ? bufferTime.intValue() : 0));
   }

   public ReservationConfirmationPresenter(ReservationConfirmationView view, MdRide reservation, RideTimeFormatter rideTimeFormatter) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(reservation, "reservation");
      Intrinsics.checkParameterIsNotNull(rideTimeFormatter, "rideTimeFormatter");
      this.view = view;
      this.reservation = reservation;
      this.rideTimeFormatter = rideTimeFormatter;
   }
}
