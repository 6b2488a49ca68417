// Stand-in for High Mobility's HMKit (com.highmobility.hmkit.Broadcaster; not served): broadcasts so that vehicles connect;
// here SimulatedVehicle.comeInRange() connects a simulated vehicle.
package com.highmobility.hmkit;

import java.util.ArrayList;
import java.util.List;

public class Broadcaster {

    public enum State { BLUETOOTH_UNAVAILABLE, IDLE, BROADCASTING }

    private final List<ConnectedLink> links = new ArrayList<>();
    private volatile BroadcasterListener listener;
    private volatile State state = State.IDLE;
    private volatile boolean alivePinging;

    public synchronized List<ConnectedLink> getLinks() {
        return new ArrayList<>(links);
    }

    public void setListener(BroadcasterListener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    public void startBroadcasting() {
        state = State.BROADCASTING;
    }

    public void stopBroadcasting() {
        state = State.IDLE;
    }

    public void startAlivePinging(long interval) {
        alivePinging = true;
    }

    public void stopAlivePinging() {
        alivePinging = false;
    }

    public void disconnectAllLinks() {
        for (ConnectedLink link : getLinks()) {
            lose(link);
        }
    }

    synchronized ConnectedLink connect(SimulatedVehicle vehicle) {
        ConnectedLink link = new ConnectedLink(vehicle);
        links.add(link);
        BroadcasterListener current = listener;
        if (current != null) {
            current.onLinkReceived(link);
        }
        return link;
    }

    void lose(ConnectedLink link) {
        synchronized (this) {
            links.remove(link);
        }
        link.disconnect();
        BroadcasterListener current = listener;
        if (current != null) {
            current.onLinkLost(link);
        }
    }
}
