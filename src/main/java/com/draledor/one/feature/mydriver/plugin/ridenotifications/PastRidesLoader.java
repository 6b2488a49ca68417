/*
 * Runs the second stage of a ride load. fetchPastRides asks the controller's RideService for past
 * rides, passing cacheOnly through, and records the returned call on the controller so that it can
 * be cancelled. PastRidesCallback then adds the results to the shared rides list. invoke runs the
 * same fetch as a no-argument function.
 */
package com.draledor.one.feature.mydriver.plugin.ridenotifications;

import java.util.List;

import kotlin.Unit;

import unnamed.Function0;
import unnamed.Lambda;

final class PastRidesLoader extends Lambda implements Function0 {
    final RideReminderPluginController controller;
    final boolean cacheOnly;
    final List rides;

    @Override
    public Object invoke() {
        fetchPastRides();
        return Unit.INSTANCE;
    }

    public final void fetchPastRides() {
        RideReminderPluginController controller = this.controller;
        RideReminderPluginController.trackCall(controller, RideReminderPluginController.getReservationManager(controller).getPastRides(this.cacheOnly, new PastRidesCallback(this)));
    }

    PastRidesLoader(RideReminderPluginController controller, boolean cacheOnly, List rides) {
        super(0);
        this.controller = controller;
        this.cacheOnly = cacheOnly;
        this.rides = rides;
    }
}
