package com.ralrarex.attestationlibrary;

import com.ralrarex.slf4j.Logger;
import com.ralrarex.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.io.ByteArrayInputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * Fetches the certificate of a pinned domain ("https://host:port"): connects with the library's socket factory,
 * captures the server certificate with {@link CertCapturingVerifier} (which refuses the host, so no request is
 * made) or, where the platform verified the host itself, from the connection, and keeps its DER encoding and the base64 SHA-256 hash of its public key.
 */
final class CertFetcher implements Runnable {

    private static final Logger LOG = LoggerFactory.getLogger("Approov");

    private final String domain;
    private final PlatformSpecifics platform;
    private final int timeout;
    private byte[] keyHash;
    private byte[] certHash;

    CertFetcher(String domain, PlatformSpecifics platform, int timeout) {
        this.domain = domain;
        this.platform = platform;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        HttpsURLConnection connection = null;
        CertCapturingVerifier verifier = new CertCapturingVerifier();
        byte[] encoded = null;
        try {
            connection = (HttpsURLConnection) new URL(domain).openConnection();
            connection.setSSLSocketFactory(new PinnedSocketFactory());
            connection.setHostnameVerifier(verifier);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.connect();
            // a platform that checks the host name itself calls the verifier only when that check fails
            encoded = connection.getServerCertificates()[0].getEncoded();
        } catch (java.security.cert.CertificateEncodingException e) {
            LOG.b("CA3_3128 " + e);
        } catch (IOException | NoSuchAlgorithmException | ClassCastException e) {
            // the capturing verifier refuses every host: the certificate is kept all the same
            LOG.b("CA3_3128 " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (encoded == null) {
            encoded = verifier.getCapturedCertificate();
        }
        if (encoded == null) {
            LOG.d("CA3_3129");
            return;
        }
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
            byte[] spkiHash = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
            keyHash = platform.base64Encode(spkiHash);
            certHash = encoded;
        } catch (CertificateException | NoSuchAlgorithmException e) {
            LOG.d("CA3_3129 " + e);
        }
    }

    final byte[] getKeyHash() {
        return keyHash;
    }

    final byte[] getCertHash() {
        return certHash;
    }
}
