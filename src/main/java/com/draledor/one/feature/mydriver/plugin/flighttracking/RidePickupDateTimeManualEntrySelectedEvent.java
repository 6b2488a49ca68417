package com.draledor.one.feature.mydriver.plugin.flighttracking;

/** The customer enters the pickup time by hand instead of connecting a flight. */
public final class RidePickupDateTimeManualEntrySelectedEvent {
}
