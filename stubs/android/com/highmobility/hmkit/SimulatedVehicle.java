// Stand-in for a vehicle reached through High Mobility's HMKit (not served, and no car here): a simulated car that answers
// lock/unlock, theft alarm, vehicle status and capabilities commands from its own state, on its own thread.
package com.highmobility.hmkit;

import com.highmobility.autoapi.Command;
import com.highmobility.crypto.value.DeviceSerial;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class SimulatedVehicle {

    private final DeviceSerial serial;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "simulated-vehicle");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean doorsLocked;
    private volatile int theftAlarm;
    private volatile int mileage = 12000;
    private volatile boolean responding = true;
    private volatile int commandsReceived;
    private ConnectedLink link;

    public SimulatedVehicle(DeviceSerial serial) {
        this.serial = serial;
    }

    public DeviceSerial getSerial() {
        return serial;
    }

    /** The vehicle comes into Bluetooth range of the broadcasting device and connects. */
    public synchronized void comeInRange() {
        link = HMKit.getInstance().getBroadcaster().connect(this);
    }

    public synchronized void leaveRange() {
        if (link != null) {
            HMKit.getInstance().getBroadcaster().lose(link);
            link = null;
        }
    }

    /** A vehicle that doesn't respond receives commands but never answers them (a command then times out). */
    public void setResponding(boolean responding) {
        this.responding = responding;
    }

    public boolean isDoorsLocked() {
        return doorsLocked;
    }

    public int getCommandsReceived() {
        return commandsReceived;
    }

    void receive(byte[] command, Consumer<byte[]> answer) {
        commandsReceived++;
        if (!responding) {
            return;
        }
        executor.schedule(() -> {
            byte[] response = apply(command);
            if (response != null) {
                answer.accept(response);
            }
        }, 50, TimeUnit.MILLISECONDS);
    }

    private byte[] apply(byte[] command) {
        int identifier = Command.identifierOf(command);
        byte type = command[2];
        if (identifier == Command.DOORS && type == Command.SET) {
            doorsLocked = command[3] == 1;
            return new byte[]{0x00, 0x20, Command.STATE, (byte) (doorsLocked ? 1 : 0)};
        }
        if (identifier == Command.THEFT_ALARM && type == Command.SET) {
            theftAlarm = command[3];
            return new byte[]{0x00, 0x46, Command.STATE, (byte) theftAlarm};
        }
        if (identifier == Command.VEHICLE_STATUS && type == Command.GET) {
            return new byte[]{0x00, 0x11, Command.STATE, (byte) (doorsLocked ? 1 : 0), (byte) theftAlarm,
                    (byte) (mileage >> 16), (byte) (mileage >> 8), (byte) mileage};
        }
        if (identifier == Command.CAPABILITIES && type == Command.GET) {
            return new byte[]{0x00, 0x10, Command.STATE, 0x00, 0x20, 0x00, 0x11, 0x00, 0x46};
        }
        return null;
    }
}
