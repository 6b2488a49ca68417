/*
 * Callback that receives a ride once it has been loaded.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails;

import com.draledor.app.kit.mydriver.model.MdRide;

public interface RideDetailsRideListener {
  void onRideLoaded(MdRide ride);
}
