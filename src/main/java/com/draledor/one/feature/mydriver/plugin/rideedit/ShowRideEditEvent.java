/*
 * Request to open the edit screen, carrying the ride to edit.
 */
package com.draledor.one.feature.mydriver.plugin.rideedit;

import com.draledor.app.kit.mydriver.model.MdRide;

public final class ShowRideEditEvent {
  private final MdRide ride;

  public ShowRideEditEvent(MdRide ride) {
    this.ride = ride;
  }

  public final MdRide getRide() {
    return ride;
  }
}
