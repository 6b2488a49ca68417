/*
 * Shows the reservation confirmation dialog when a ShowReservationConfirmationEvent is received.
 * onEvent hands the event to showView, and createView supplies the dialog built from the event's
 * ride.
 */
package com.draledor.one.feature.mydriver.plugin.reservationconfirmation;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ReservationConfirmationPlugin extends EventPluginBase<ShowReservationConfirmationEvent, ReservationConfirmationDialog> {
   @Subscribe
   public final void onEvent(ShowReservationConfirmationEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.showView(event);
   }

   @Override
   protected ReservationConfirmationDialog createView(ShowReservationConfirmationEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // The dialog receives only the reservation, since the event carries nothing else.
      return ReservationConfirmationDialog.ReservationConfirmationDialogFactory.newInstance(event.getReservation());
   }

   public ReservationConfirmationPlugin() {
      super(ReservationConfirmationDialog.class);
   }
}
