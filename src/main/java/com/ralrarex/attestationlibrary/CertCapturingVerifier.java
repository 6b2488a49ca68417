package com.ralrarex.attestationlibrary;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Class implementation of the HostnameVerifier interface that simply captures the cert of
 * the host, does not actually perform any verification.
 *
 * The peer certificate stored in the SSLSession is retrieved and its DER encoding is
 * kept for later retrieval.
 */
public final class CertCapturingVerifier implements HostnameVerifier{
    private static final com.ralrarex.slf4j.Logger log = com.ralrarex.slf4j.LoggerFactory.getLogger("Approov");

    /**
     * DER bytes of the first peer certificate from the latest verify call. They are left unchanged
     * when an exception is caught, so an earlier capture can remain.
     */
    private byte[] capturedCertificate = null;

    /**
     * Accessor function for returning the private capturedCertificate binary DER array
     *
     * @return byte [] array capturedCertificate
     */
    public final byte[] getCapturedCertificate(){ return capturedCertificate; }

    /**
     * Retrieve and store the certificate of the connection
     *
     * @param hostname String hostname that certificate should be for
     * @param session current SSLSession from which to retrieve certificate
     *
     * @return boolean false always, as we only store the certificate
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] cert = session.getPeerCertificates();

            // Only the first (leaf) certificate is kept. A null entry clears any earlier capture.
            if (cert[0] != null) {
                capturedCertificate = cert[0].getEncoded();
            } else {
                capturedCertificate = null;
                log.b("CA3_2067");
            }
        } catch (SSLPeerUnverifiedException e) {
            log.b("CA3_2059");
        } catch (CertificateEncodingException e) {
            log.b("CA3_2060");
        }

        // Never accept the host, the verifier only captures the certificate
        return false;
    }
} // END class CertCapturingVerifier
