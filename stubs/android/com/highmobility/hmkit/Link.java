// Stand-in for High Mobility's HMKit (com.highmobility.hmkit.Link; not served): a Bluetooth link to a vehicle.
package com.highmobility.hmkit;

import com.highmobility.crypto.value.DeviceSerial;
import com.highmobility.hmkit.error.LinkError;
import com.highmobility.value.Bytes;

public abstract class Link {

    /** Told whether a command left the device. */
    public interface CommandCallback {
        void onCommandSent();

        void onCommandFailed(LinkError error);
    }

    public abstract DeviceSerial getSerial();

    public abstract void sendCommand(Bytes command, CommandCallback callback);
}
