package com.ralrarex.attestationlibrary;

/**
 * Interface that specifies behavior to be implemented for receiving Network Connectivity updates
 */
public interface ConnectivityChangeListener {
    /**
     * Connectivity change callback
     *
     * Called on the implementing object when network connectivity changes.  Connectivity change
     * handling should not block.
     *
     * @param status we are now connected on
     */
    void onConnectivityChange(PlatformSpecifics.ConnectionStatus status);
}
