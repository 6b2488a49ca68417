package com.draledor.app.kit.one.security;

import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.TokenInterface;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Runs the wrapped hostname check first. Once the first token fetch has completed, it also
 * requires the leaf certificate to equal the certificate cached for the host.
 */
public final class ApproovPinningVerifier implements HostnameVerifier {
    // the pinned certificate check is attempted at most this many times
    private static final int MAX_RETRIES = 2;

    private final HostnameVerifier delegate;

    /**
     * Create an instance of the verifier.
     * This will wrap the delegate {@link HostnameVerifier} and inject the approov validation into it.
     * @param delegate the instance to wrap.
     */
    public ApproovPinningVerifier(HostnameVerifier delegate) {
        this.delegate = delegate;
    }

    private boolean isApproovNotReady() {
        return !ApproovManager.Companion.getInstance().isInitialized();
    }

    private boolean verifyWithRetry(String hostname, Certificate certificate) {
        boolean verified;
        int numRetries = 0;
        // Runs at least once. A mismatch clears the cache, so the second attempt fetches the
        // certificate again.
        do {
            verified = verifyPinnedCertificate(hostname, certificate);
            numRetries++;
        } while (!verified && numRetries < MAX_RETRIES);
        return verified;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // the certificate is read from the SSL session before the delegate performs its verification
        Certificate certificate = getLeafCertificate(session);
        if (!delegate.verify(hostname, session)) {
            return false;
        }
        if (isApproovNotReady()) {
            // Until the first token fetch completes, only the wrapped verifier decides.
            return true;
        }
        return verifyWithRetry(hostname, certificate);
    }

    private Certificate getLeafCertificate(SSLSession session) {
        try {
            // Index 0 is the peer's own certificate. An unverified peer becomes an unchecked
            // exception rather than a false result.
            return session.getPeerCertificates()[0];
        } catch (SSLPeerUnverifiedException e) {
            throw new RuntimeException(e);
        }
    }

    private boolean verifyPinnedCertificate(String hostname, Certificate certificate) {
        byte[] pinnedCert = fetchPinnedCertificate(hostname);
        if (pinnedCert != null) {
            if (!matchesCertificate(hostname, certificate, pinnedCert)) {
                // certificate does not match, so clear the certificate cache to invoke Approov for next time
                ApproovAttestation.shared().clearCerts();
                return false;
            }
            return true;
        }
        // Having no certificate for the host counts as a failed check.
        return false;
    }

    private byte[] fetchPinnedCertificate(String hostname) {
        byte[] cert = ApproovAttestation.shared().getCert(hostname);
        if (cert != null) {
            return cert;
        }
        // no certificate is cached, so trigger an Approov fetch to get one
        TokenInterface.ApproovResults results = ApproovAttestation.shared().fetchApproovTokenAndWait(hostname);
        // A failed fetch yields null. Any other result rereads the cache, which may still be
        // empty.
        return results.getResult() == ApproovAttestation.AttestationResult.FAILURE ? null
                : ApproovAttestation.shared().getCert(hostname);
    }

    private boolean matchesCertificate(String hostname, Certificate certificate, byte[] pinnedCert) {
        try {
            Certificate receivedCert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(pinnedCert));
            // Compares the whole decoded certificate, not only its key. A pinned certificate that
            // cannot be decoded fails the check.
            return Objects.equals(receivedCert, certificate);
        } catch (CertificateException e) {
            return false;
        }
    }
}
