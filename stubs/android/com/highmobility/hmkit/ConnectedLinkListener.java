// Stand-in for High Mobility's HMKit (com.highmobility.hmkit.ConnectedLinkListener; not served): what a connected vehicle sends.
package com.highmobility.hmkit;

import com.highmobility.value.Bytes;

public interface ConnectedLinkListener {
    void onCommandReceived(Link link, Bytes command);
}
