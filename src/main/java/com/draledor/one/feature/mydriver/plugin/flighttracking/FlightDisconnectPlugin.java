/*
 * Clears a connected flight when the trip time or origin is about to change, or when a disconnect
 * is requested. Each trigger removes the sticky FlightConnectedEvent and posts
 * FlightDisconnectedEvent, but only if a flight was connected.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripTimeDoUpdateEvent;

import org.greenrobot.eventbus.Subscribe;

public final class FlightDisconnectPlugin extends PluginController {

    private void disconnectFlight() {
        FlightConnectedEvent event = getStickyEvent(FlightConnectedEvent.class);

        // With no connection there is nothing to remove, so no disconnected event is posted
        // either.
        if (event != null) {
            removeStickyEvent(FlightConnectedEvent.class);
            post(new FlightDisconnectedEvent());
        }
    }

    @Subscribe
    public void onEvent(TripTimeDoUpdateEvent event) {
        disconnectFlight();
    }

    @Subscribe
    public void onEvent(TripOriginLocationDoUpdateEvent event) {
        disconnectFlight();
    }

    @Subscribe
    public void onEvent(FlightDoDisconnectEvent event) {
        disconnectFlight();
    }
}
