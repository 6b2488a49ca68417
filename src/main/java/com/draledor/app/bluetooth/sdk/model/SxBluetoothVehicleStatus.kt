/*
 * Holds one snapshot of a vehicle's mileage, fuel level, lock, window, door, trunk, sunroof,
 * ignition and alarm states, with nested per-door and per-window groups; every field starts at
 * zero or UNKNOWN and is mutable, so an instance can be created empty and filled in place.
 */
package com.draledor.app.bluetooth.sdk.model

import java.io.Serializable

/**
 * Implements java.io.Serializable, so each field's type must be serializable too: the nested data
 * classes declare it and enums are serializable by default.
 */
data class SxBluetoothVehicleStatus(
    var mileage: Int = 0,
    var fuelLevel: Float = 0F,
    var lockState: BtLockState = BtLockState.UNKNOWN,
    var lockStates: BtLockStates = BtLockStates(),
    var windowStates: BtWindowStates = BtWindowStates(),
    var trunkState: BtState = BtState.UNKNOWN,
    var sunroofState: BtState = BtState.UNKNOWN,
    var ignition: BtEnabledState = BtEnabledState.UNKNOWN,
    var doorStates: BtDoorStates = BtDoorStates(),
    var theftAlarmState: BtTheftAlarmState = BtTheftAlarmState.UNKNOWN,
) : Serializable {

    data class BtLockStates(
        var doorLockFrontLeft: BtLockState = BtLockState.UNKNOWN,
        var doorLockFrontRight: BtLockState = BtLockState.UNKNOWN,
        var doorLockRearLeft: BtLockState = BtLockState.UNKNOWN,
        var doorLockRearRight: BtLockState = BtLockState.UNKNOWN,
    ) : Serializable

    /**
     * Unlike the door states, this group also carries a hatch entry.
     */
    data class BtWindowStates(
        var frontLeft: BtState = BtState.UNKNOWN,
        var frontRight: BtState = BtState.UNKNOWN,
        var rearLeft: BtState = BtState.UNKNOWN,
        var rearRight: BtState = BtState.UNKNOWN,
        var hatch: BtState = BtState.UNKNOWN,
    ) : Serializable

    data class BtDoorStates(
        var frontLeft: BtState = BtState.UNKNOWN,
        var frontRight: BtState = BtState.UNKNOWN,
        var rearLeft: BtState = BtState.UNKNOWN,
        var rearRight: BtState = BtState.UNKNOWN,
    ) : Serializable

    /**
     * Each enum here, BtEnabledState included, has UNKNOWN, which is the default of every
     * enum-typed field.
     */
    enum class BtLockState { LOCKED, UNLOCKED, UNKNOWN }
    enum class BtState { OPEN, CLOSED, UNKNOWN }
    enum class BtTheftAlarmState { NOT_ARMED, ARMED, TRIGGERED, UNKNOWN }

    enum class BtEnabledState{
        ON, OFF, UNKNOWN
    }
}
