package com.draledor.one.feature.mydriver.plugin.ridenotifications;

/**
 * Event which triggers the Ride Reminder Controller to periodically check for created rides which
 * are required to be reviewed.
 */
public final class RideRemindersPollingDoStartEvent {
}
