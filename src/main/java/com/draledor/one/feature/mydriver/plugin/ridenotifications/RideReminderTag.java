package com.draledor.one.feature.mydriver.plugin.ridenotifications;

/**
 * Marker interface.
 */
public interface RideReminderTag {
}
