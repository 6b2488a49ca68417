package com.draledor.one.feature.mydriver.plugin.ridedetails;

import com.draledor.app.kit.mydriver.model.MdRide;

/** A ride details presenter that is on the bus while the screen shows. */
public abstract class BaseRideDetailsPresenter extends RideDetailsPresenter {
  public BaseRideDetailsPresenter(MdRide ride) {
    super(ride);
  }

  protected final void registerEvents() {
    register();
  }

  protected final void unregisterEvents() {
    unregister();
  }
}
