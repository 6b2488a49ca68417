package com.ralrarex.attestationlibrary;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Class designed to provide an X509TrustManager implementation that records whether the
 * checkServerTrusted method was called
 * <p>
 * All checks are passed on to the wrapped X509TrustManager.
 *
 */
final class ServerCheckTrustManager implements X509TrustManager {

    /**
     * Declared as TrustManager, but every call casts it to X509TrustManager. PinnedSocketFactory
     * only ever passes X509 managers.
     */
    private TrustManager delegate;
    /**
     * Set once and never cleared by this class.
     */
    private boolean serverChecked = false;

    ServerCheckTrustManager(TrustManager baseTrustManager) {
        this.delegate = baseTrustManager;
    }

    /**
     * Get method for the private boolean serverChecked that will be set if the interface
     * method is called, indicating a key comparison was done.
     *
     * @return boolean serverChecked value
     */
    final boolean getServerChecked() {
        // True means a server check was attempted, not that it passed. The flag is set before
        // delegating, so a rejected chain still counts.
        return serverChecked;
    }

    /**
     * Standard TrustManager function called to check a client
     *
     * @param chain    array of X509 certificates
     * @param authType String indicating the type auth which made this check
     * @throws CertificateException
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        ((X509TrustManager) this.delegate).checkClientTrusted(chain, authType);
    }

    /**
     * Standard TrustManager function called to check a server against what it trusts
     *
     * @param chain    array of X509 certificates
     * @param authType String indicating the type auth which made this check
     * @throws CertificateException
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        // Record that a server check was done
        serverChecked = true;

        ((X509TrustManager) this.delegate).checkServerTrusted(chain, authType);
    }

    /**
     * Whom does this delegate trust? just passes back our current delegates answer
     *
     * @return X509Certificate array
     */
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Issuers come straight from the wrapped manager; the wrapper adds none.
        return ((X509TrustManager) this.delegate).getAcceptedIssuers();
    }
}
