// Stand-in for High Mobility's Auto API (com.highmobility.autoapi.property.doors.DoorLock; not served).
package com.highmobility.autoapi.property.doors;

public enum DoorLock { UNLOCKED, LOCKED }
