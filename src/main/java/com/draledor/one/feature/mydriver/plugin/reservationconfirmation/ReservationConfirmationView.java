package com.draledor.one.feature.mydriver.plugin.reservationconfirmation;

/**
 * Dialog callbacks the confirmation presenter fills with pickup, price and ride time, plus close.
 */
public interface ReservationConfirmationView {
   void setRideTime(String rideTime);

   void setPrice(String price);

   void close();

   void setPickupLocation(String pickupLocation);
}
