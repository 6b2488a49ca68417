package com.ralrarex.attestationlibrary;

import android.content.Context;
import android.view.View;

/**
 * Interface specification for platform specific functionality.
 */
@Deprecated
public interface PlatformSpecifics {

    /**
     * Encapsulates the NetworkConnectivity status for the target platform
     */
    enum ConnectionStatus {
        /**
         * The declaration order fixes ordinal() values and the order returned by allValues().
         */
        CONNECTING,
        CONNECTED,
        SUSPENDED,
        DISCONNECTING,
        DISCONNECTED,
        UNKNOWN,
        NO_PERMISSIONS;

        // Returns a copy of all the status values
        public static ConnectionStatus[] allValues() {
            // Callers get their own array and can change it without affecting the enum.
            return (ConnectionStatus[]) values().clone();
        }
    }

    String getAppFilename();

    /**
     * Both input and output are raw bytes; the encoded text comes back as bytes, not as a String.
     */
    byte[] base64Encode(byte[] inputBytes);

    String getDeviceID();

    /**
     * Deprecated together with the interface itself.
     */
    @Deprecated
    Context getContext();

    void shutdown();

    /**
     * Returns the package name of the application using the library
     *
     * @return (String) package name
     */
    String getPackageName();

    // Returns a SafetyNet token
    String getSafetyNetToken();

    // Method to check for root state
    String checkRoot();

    // ------------- Methods for managing UI events --------------------------------------
    /**
     * Adds View implementation for updates
     *
     * @param view View implementation that we need to keep track of
     * @param controller special reference to put in the view
     */
    void addViewForUpdate(View view, ApproovAttestation controller);

    // Method for removing views, used in controls cleanup operations, not in teardown
    void removeView(final View view);

    /**
     * Register class to receive updates on network connectivity changes
     *
     * @param object that should receive connection updates
     */
    void registerConnectivityChangeListener(final ConnectivityChangeListener object);

    /**
     * Remove an object from the list of listeners that receiver connection change updates
     *
     * @param object that should be removed from listener list
     */
    void unRegisterConnectivityChangeListener(final ConnectivityChangeListener object);


    /**
     * Retrieves the current network connectivity state for the target platform
     *
     * @return the ConnectionStatus of the target platform
     */
    ConnectionStatus getNetworkConnectionStatus();

    // Queues a SafetyNet task for the given attestation instance
    boolean queueSafetyNetTask(String s, String szNonce, CA3AttestationInternal api);
}
