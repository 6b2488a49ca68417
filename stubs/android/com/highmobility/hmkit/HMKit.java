// Stand-in for High Mobility's HMKit (com.highmobility.hmkit.HMKit; not served): the SDK's entry point with its broadcaster.
package com.highmobility.hmkit;

public class HMKit {

    private static final HMKit instance = new HMKit();
    private final Broadcaster broadcaster = new Broadcaster();

    public static HMKit getInstance() {
        return instance;
    }

    public Broadcaster getBroadcaster() {
        return broadcaster;
    }
}
