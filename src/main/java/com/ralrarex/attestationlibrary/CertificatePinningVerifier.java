package com.ralrarex.attestationlibrary;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Class implementing the HostnameVerifier interface that performs certificate pinning
 *
 * In practice it compares the certificate retrieved from the SSLSession object to the
 * pinned certificate it only trusts, then applies the default hostname verification.
 */
public final class CertificatePinningVerifier implements HostnameVerifier {

    /**
     * Compared byte for byte with the DER encoding of the peer's first certificate. A null pin
     * never equals a non-null encoding.
     */
    private byte[] pinnedCertificate;
    private static final com.ralrarex.slf4j.Logger log = com.ralrarex.slf4j.LoggerFactory.getLogger("Approov");

    /**
     * The array is kept by reference, not copied.
     */
    public CertificatePinningVerifier(byte[] socketCert){
        pinnedCertificate = socketCert;
    }

    /**
     * Perform certificate pinning against the passed in SSLSession, using the
     * embedded trusted pinned certificate
     *
     * @param hostname String hostname, passed on to the default hostname verifier
     * @param session SSLSession instance with peer certificates
     *
     * @return true or false, false if any error requesting or decoding peer cert
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {

        try {
            Certificate[] cert = session.getPeerCertificates();

            if (cert == null) {
                log.b("CA3_2064");
            } else if (cert[0] != null) {
                byte[] encodedCert = cert[0].getEncoded();

                if (encodedCert != null) {
                    // A matching pin is not enough: the platform default hostname check must also
                    // accept the session.
                    if (Arrays.equals(pinnedCertificate, encodedCert)) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    } else {
                        log.b("CA3_2063");
                        }
                } else {
                    log.b("CA3_2066");
                }
            } else {
                log.b("CA3_2065");
            }
        } catch (SSLPeerUnverifiedException e) {
            log.b("CA3_2061");
        } catch (CertificateEncodingException e) {
            log.b("CA3_2062");
        }
            // Every path except the default hostname verifier's answer ends in rejection.
            return false;
    }

} // END class CertificatePinningVerifier
