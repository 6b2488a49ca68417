package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

/** Shows the connect-a-flight screen on ShowConnectFlightEvent. */
public final class FlightConnectPlugin extends EventPlugin<ShowConnectFlightEvent, FlightConnectFragment> {
    public FlightConnectPlugin() {
        super(FlightConnectFragment.class);
    }

    @Override
    protected FlightConnectFragment createFragment(ShowConnectFlightEvent event) {
        return FlightConnectFragment.Companion.create();
    }

    @Subscribe
    public final void onEvent(ShowConnectFlightEvent event) {
        handleEvent(event);
    }
}
