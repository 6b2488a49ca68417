/*
 * Shows the ride details screen when a ShowRideDetailsEvent arrives on the event bus: onEvent
 * passes the event to the inherited show, and the overrides build the fragment from the event's
 * reservation and ask for a vertical new layer.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;

import org.greenrobot.eventbus.Subscribe;

public final class RideDetailsPlugin extends EventPlugin<ShowRideDetailsEvent, RideDetailsFragment> {

  public RideDetailsPlugin() {
    super(RideDetailsFragment.class);
  }

  @Override
  protected RideDetailsFragment createFragment(ShowRideDetailsEvent event) {
    return RideDetailsFragment.Companion.newInstance(event.getReservation());
  }

  @Override
  protected LayerPosition getLayerPosition(ShowRideDetailsEvent event) {
    return LayerPosition.VERTICAL_NEW_LAYER;
  }

  /**
   * Subscribing here rather than in the base class ties this plugin to its one event type.
   */
  @Subscribe
  public final void onEvent(ShowRideDetailsEvent event) {
    super.show(event);
  }
}
