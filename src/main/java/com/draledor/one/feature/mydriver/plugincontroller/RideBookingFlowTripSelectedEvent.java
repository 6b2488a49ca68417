package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * Indicates that a trip has been selected as the result of the booking flow.
 */
public final class RideBookingFlowTripSelectedEvent {
}
