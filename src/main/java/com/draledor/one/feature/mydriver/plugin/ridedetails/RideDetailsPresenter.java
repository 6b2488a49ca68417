/*
 * Base presenter that holds the current ride for a details screen; subclasses decide when the view
 * is ready and how to draw it. prepareRefresh and release wrap bus registration, so a subclass
 * pairs them around the time it listens for events.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.BasePresenter;

public abstract class RideDetailsPresenter extends BasePresenter {

  private MdRide ride;

  public RideDetailsPresenter(MdRide ride) {
    this.ride = ride;
  }

  public final MdRide getRide() {
    return ride;
  }

  public final void setRide(MdRide ride) {
    this.ride = ride;
  }

  public abstract boolean isReady();

  public abstract void updateView();

  /**
   * The new ride is always stored, but the view is redrawn only once isReady reports true.
   */
  public final void updateRide(MdRide ride) {
    this.ride = ride;
    if (isReady()) {
      updateView();
    }
  }

  public void refresh() {
    updateView();
  }

  public void stop() {}

  protected final void prepareRefresh() {
    register();
  }

  protected final void release() {
    unregister();
  }
}
