/*
 * Value event carrying the ride to confirm; equality, hashing and toString all depend only on that
 * ride.
 */
package com.draledor.one.feature.mydriver.plugin.reservationconfirmation;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.Intrinsics;

public final class ShowReservationConfirmationEvent {
   private final MdRide reservation;

   public final MdRide getReservation() {
      return this.reservation;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise only another
      // ShowReservationConfirmationEvent with an equal reservation matches.
      if(this != other) {
         if(other instanceof ShowReservationConfirmationEvent) {
            ShowReservationConfirmationEvent event = (ShowReservationConfirmationEvent)other;
            if(Intrinsics.areEqual(this.reservation, event.reservation)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Returns the ride's own hash, so two events that are equal by reservation also share a hash
      // code.
      MdRide reservation = this.reservation;
      int hash;
      if(reservation != null) {
         hash = reservation.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output has the shape ShowReservationConfirmationEvent(reservation=<ride's toString>).
      builder.append("ShowReservationConfirmationEvent(reservation=");
      builder.append(this.reservation);
      builder.append(")");
      return builder.toString();
   }

   public ShowReservationConfirmationEvent(MdRide reservation) {
      // Null rides are rejected here, so reservation is set once and is never null afterwards.
      Intrinsics.checkParameterIsNotNull(reservation, "reservation");
      this.reservation = reservation;
   }
}
