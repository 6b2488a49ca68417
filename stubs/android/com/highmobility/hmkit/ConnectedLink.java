// Stand-in for High Mobility's HMKit (com.highmobility.hmkit.ConnectedLink; not served): the link of a vehicle in range,
// here to a SimulatedVehicle, which answers each command it receives on its own thread.
package com.highmobility.hmkit;

import com.highmobility.crypto.value.DeviceSerial;
import com.highmobility.hmkit.error.LinkError;
import com.highmobility.value.Bytes;

public class ConnectedLink extends Link {

    private final SimulatedVehicle vehicle;
    private volatile ConnectedLinkListener listener;
    private volatile boolean connected = true;

    ConnectedLink(SimulatedVehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public DeviceSerial getSerial() {
        return vehicle.getSerial();
    }

    public void setListener(ConnectedLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public void sendCommand(final Bytes command, CommandCallback callback) {
        if (!connected) {
            callback.onCommandFailed(new LinkError(LinkError.Type.NOT_CONNECTED, "link is not connected"));
            return;
        }
        callback.onCommandSent();
        vehicle.receive(command.getByteArray(), response -> {
            ConnectedLinkListener current = listener;
            if (current != null && connected) {
                current.onCommandReceived(ConnectedLink.this, new Bytes(response));
            }
        });
    }

    void disconnect() {
        connected = false;
    }
}
