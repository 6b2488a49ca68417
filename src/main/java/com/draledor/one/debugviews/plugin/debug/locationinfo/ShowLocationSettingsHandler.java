/*
 * Opens the location settings screen. onEvent passes each ShowLocationSettingsEvent to
 * showFragment, and createFragment returns a fresh LocationSettingsFragment, using nothing from
 * the event since it carries no data.
 */
package com.draledor.one.debugviews.plugin.debug.locationinfo;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowLocationSettingsHandler extends EventPlugin<ShowLocationSettingsEvent, LocationSettingsFragment> {
  @Override
  protected LocationSettingsFragment createFragment(ShowLocationSettingsEvent event) {
    Intrinsics.b(event, "event");
    return LocationSettingsFragment.Companion.newInstance();
  }

  @Subscribe
  public final void onEvent(ShowLocationSettingsEvent event) {
    Intrinsics.b(event, "event");
    super.showFragment(event);
  }

  public ShowLocationSettingsHandler() {
    super(LocationSettingsFragment.class);
  }
}
