package com.ralrarex.attestationlibrary;

import android.view.View;

import com.ralrarex.attestationlibrary.android.AndroidPlatformSpecifics;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;

/**
 * Attestation verification singleton, marked as final to prevent subclassing
 */
public final class ApproovAttestation {

    /**
     * Shared by every instance. The constructor sets it back to null when initialization throws,
     * and that is the only way initialize() learns of the failure.
     */
    private static CA3AttestationInternal internal;
    /**
     * Stays null until an instance whose internal initialization succeeded is published, so
     * shared() returns null before then.
     */
    private static ApproovAttestation instance = null;
    private static final com.ralrarex.slf4j.Logger log = com.ralrarex.slf4j.LoggerFactory.getLogger("Approov");

    /**
     * The various return values for attestation queries
     */
    public enum AttestationResult {
        SUCCESS,
        FAILURE
    }

    /**
     * Private constructor for ApproovAttestation
     *
     * @param platform PlatformSpecifics interface implementation by platform layer
     * @param config ApproovConfig object with initial configuration values
     */
    private ApproovAttestation(PlatformSpecifics platform, ApproovConfig config) {

        log.b("CA3_3001");

        // Assigned before initialize() runs so that each catch below can reset it to null.
        internal = new CA3AttestationInternal(platform);

        // All three failures are absorbed here; the constructor never throws, so the caller has to
        // check internal afterwards.
        try {
            internal.initialize(config);
            log.b("CA3_3002");
        } catch (JSONException e) {
            log.d(e.getMessage());
            internal = null;
        } catch (IOException e) {
            log.d(e.getMessage());
            internal = null;
        } catch (IllegalStateException e) {
            log.d(e.getMessage());
            internal = null;
        }

    }

    /**
     * Initialization function for the singleton, must be called before any working calls to the
     * library and is the only way to initialize the service.
     *
     * Throws IllegalArgumentException if null is passed in as a configuration object.
     *
     * @param config ApproovConfig that determines behavior of some aspects of the token service
     */
    public static void initialize(ApproovConfig config) throws IllegalArgumentException, MalformedURLException {

        /*
         * If the instance is null we are fine. However if the instance is not null we need to
         * check the internal to see if the token service has fetched a token yet. If it has
         * yet to do this we can allow for a reinitialize, although it's not a good idea to do it.
         */
        if (null != instance  &&
                internal != null && internal.hasFetched()) {
            // Re-initialization is allowed while no instance exists, after a failed
            // initialization, or before the first token fetch. A call after a fetch keeps the
            // existing instance and its configuration.
            log.c("Trying to initialize the ApproovAttestation singleton more than once.");
            return;
        }

        if (null == config) {
            throw new IllegalArgumentException("Passed in a null ApproovConfig object");
        }

        if (config.context == null) {
            throw new IllegalArgumentException("Must provide application Context");
        }

        URL attestationUrl;
        URL failoverUrl;

        // Check to see if we have a customer name or direct URI setup
        ApproovConfig internalConfig = new ApproovConfig(config.getContext());
        if (config.getCustomerName() != null) {
            attestationUrl = new URL("https://" + config.getCustomerName() + ".attestation.example");
            failoverUrl = new URL("https://failover.example/token/" + config.getCustomerName() + "/index.html");
            internalConfig.setAttestationURL(attestationUrl);
        } else if (config.getAttestationURL() != null && config.getFailoverURL() != null) {
            attestationUrl = config.getAttestationURL();
            failoverUrl = config.getFailoverURL();
            internalConfig.setAttestationURL(attestationUrl);
        } else {
            throw new IllegalArgumentException("Must specify customer name OR both attestation and " +
                    "failover url");
        }

        // Create the Android PlatformSpecifics with the application context
        PlatformSpecifics platform = new AndroidPlatformSpecifics(config.context);

        internalConfig.setFailoverURL(failoverUrl);

        // Copy the network timeout from the passed in config
        internalConfig.setNetworkTimeout(config.getNetworkTimeout());

        // Replaces any earlier instance, even one that was working, before this initialization is
        // known to have succeeded.
        instance = new ApproovAttestation(platform, internalConfig);

        // Do not publish an instance whose internal initialization failed
        if (null == internal) {
            // A failed re-initialization also discards the previous instance, so shared() then
            // returns null.
            instance = null;
        }

    }

    /**
     * Returns the ApproovAttestation instance to operate the library
     *
     * @return shared ApproovAttestation instance
     */
    public static ApproovAttestation shared() {
        // Only logs here; the result is still null and callers must check it.
        if (null == instance) {
            log.d("Trying to retrieve the ApproovAttestation singleton before it has been"
                    + "initialized. Please call the static intializer before trying to "
                    + "access the singleton.");
        }

        return instance;
    }

    /**
     * Clears the pinned certificates held by the library.
     */
    public final void clearCerts() {
        // Call the clear function on the internal object
        internal.clearCerts();
    }

    /**
     * Fetches a token asynchronously without a nonce
     *
     * @param fetchCallback TokenInterface implemented callback to receive
     *                       fetch callback on
     */
    @Deprecated
    public final void fetchApproovToken(TokenInterface fetchCallback) {
        internal.fetchApproovToken(fetchCallback, null);
    }

    /**
     * Overload of fetchApproovToken that takes a String nonceData
     * <p>
     * This is the method applications should call if the leverage payloading support
     *
     * @param fetchCallback TokenInterface implemented callback to receive
     *                       fetch callback on
     * @param nonceData optional data to include in the token
     *
     */
    public final void fetchApproovToken(TokenInterface fetchCallback, String nonceData) {
        internal.fetchApproovToken(fetchCallback, nonceData);
    }

    /**
     * Fetches a token and waits for the result, without a nonce
     *
     * @return ApproovResults is a data structure encapsulating an AttestationResult and String Token
     */
    @Deprecated
    public final TokenInterface.ApproovResults fetchApproovTokenAndWait() {
        return internal.fetchTokenAndWait(null);
    }

    /**
     * Overload of fetchApproovTokenAndWait that takes a String nonce
     *
     * This is the method applications should call if the leverage payloading support
     *
     * @param szNonce nonce to pass into the fetch call
     * @return ApproovResults is a data structure encapsulating an AttestationResult and String Token
     */
    public final TokenInterface.ApproovResults fetchApproovTokenAndWait(String szNonce) {
        return internal.fetchTokenAndWait(szNonce);
    }

    /**
     * Helper function to retrieve the pinned certificate for a host, for use by the
     * CertificatePinningVerifier object.
     *
     * @param szHost String host to retrieve pinned cert for
     * @return byte array of pinned hosts cert
     */
    public final byte[] getCert(String szHost) {
        // Instance methods use the static internal, so a reference kept across a re-initialization
        // talks to the newest internal object.
        return internal.getCertHash(szHost);
    }

    /**
     * Registers a view or control for being updated on change to Attestation state
     *
     * @param view View class descendant to listen for state changes on
     */
    public final void register(View view) {

        // Passes the shared static instance to the view, not necessarily this object.
        if (null != instance) {
            internal.addAttestationView(view, instance);
        } else {
            log.c("Calling register before successfully initialized the ApproovAttestation singleton");
        }
    }

    /**
     * Helper function for setting a payload for the next token fetch.
     *
     * Throws IllegalArgumentException if null is passed in.
     *
     * @param szHMACNonce is a String that represents the payload value for the next token fetch
     */
    public final void setTokenPayloadValue(String szHMACNonce) throws IllegalArgumentException{

        // Only null is rejected here; an empty string is passed on.
        if (null != szHMACNonce) {
            internal.setNonceHmac(szHMACNonce);
        } else {
            throw new IllegalArgumentException("Cannot set token payload value to null");
        }
    }

    /**
     * Removes a view from the listener array
     *
     * The view passed in will be removed from callback list, when is your app should call
     * when a UI element should no longer receive callbacks.
     *
     * @param view Java View to remove listening for callback
     */
    public final void unregister(View view) {
        internal.removeAttestationView(view);
    }

}
