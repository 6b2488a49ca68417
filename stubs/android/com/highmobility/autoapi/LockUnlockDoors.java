// Stand-in for High Mobility's Auto API (com.highmobility.autoapi.LockUnlockDoors; not served): lock or unlock the doors.
package com.highmobility.autoapi;

import com.highmobility.autoapi.property.doors.DoorLock;

public class LockUnlockDoors extends Command {
    public LockUnlockDoors(DoorLock lock) {
        super(DOORS, SET, (byte) lock.ordinal());
    }
}
