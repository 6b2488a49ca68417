// Stand-in for High Mobility's HMKit (com.highmobility.hmkit.BroadcasterListener; not served): vehicles connecting and leaving.
package com.highmobility.hmkit;

public interface BroadcasterListener {
    void onLinkReceived(ConnectedLink link);

    void onLinkLost(ConnectedLink link);
}
