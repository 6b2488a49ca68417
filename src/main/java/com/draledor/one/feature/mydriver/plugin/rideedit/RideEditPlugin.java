/*
 * Opens the ride edit fragment for the ride carried by a ShowRideEditEvent; with no
 * getLayerPosition override, the base class choice of layer applies.
 */
package com.draledor.one.feature.mydriver.plugin.rideedit;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

public final class RideEditPlugin extends EventPlugin<ShowRideEditEvent, RideEditFragment> {
  public RideEditPlugin() {
    super(RideEditFragment.class);
  }

  @Override
  protected RideEditFragment createFragment(ShowRideEditEvent event) {
    return RideEditFragment.RideEditFragmentFactory.newInstance(event.getRide());
  }

  @Subscribe
  public final void onEvent(ShowRideEditEvent event) {
    super.show(event);
  }
}
