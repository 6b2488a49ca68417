package com.draledor.one.feature.bluetooth;

/** The Bluetooth connection's state for the debug view: broadcasting, the vehicle in range, its link authenticated. */
public final class BluetoothConnectionStatusUpdatedEvent {
    private final boolean broadcasting;
    private final boolean vehicleInRange;
    private final boolean vehicleAuthenticated;

    public BluetoothConnectionStatusUpdatedEvent(boolean broadcasting, boolean vehicleInRange, boolean vehicleAuthenticated) {
        this.broadcasting = broadcasting;
        this.vehicleInRange = vehicleInRange;
        this.vehicleAuthenticated = vehicleAuthenticated;
    }

    public final boolean isBroadcasting() {
        return broadcasting;
    }

    public final boolean isVehicleInRange() {
        return vehicleInRange;
    }

    public final boolean isVehicleAuthenticated() {
        return vehicleAuthenticated;
    }
}
