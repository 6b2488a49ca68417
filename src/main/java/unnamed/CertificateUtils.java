/*
 * Parses certificates and validates a certificate chain against a single root. One shared
 * CertificateFactory serves both parsing and building the certificate path. It is created once in
 * the static block, and if that fails a security error is thrown when the class loads. Validation
 * reports failure only by throwing.
 */
package unnamed;

import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.PKIXRevocationChecker;
import java.security.cert.X509Certificate;
import java.util.EnumSet;
import java.util.List;

public final class CertificateUtils {
    private static final CertificateFactory X509_FACTORY;
    static {
        StringDecoder.decodeString(510);
        try {
            X509_FACTORY = CertificateFactory.getInstance(StringDecoder.decodeString(511));
        } catch (CertificateException e) {
            throw ErrorFactory.SECURITY_ERROR.createWithCause(e);
        }
    }
    public static X509Certificate parseCertificate(String encodedCertificate) throws CertificateException {
        // The encoded text is first placed into a format template, then read as UTF-8 bytes.
        byte[] certificateBytes = String.format(StringDecoder.decodeString(505), encodedCertificate).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return generateCertificate(new ByteArrayInputStream(certificateBytes));
    }
    public static void validateCertPath(X509Certificate rootCertificate, List<X509Certificate> certificates) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initialises an empty key store, so the root becomes its only
            // trusted entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry(StringDecoder.decodeString(506), rootCertificate);
            PKIXParameters params = new PKIXParameters(keyStore);
            CertPathValidator cpv = CertPathValidator.getInstance(StringDecoder.decodeString(507));
            // Below API level 24, revocation is not checked at all.
            if (Build.VERSION.SDK_INT < 24) {
                params.setRevocationEnabled(false);
            } else {
                PKIXRevocationChecker checker = (PKIXRevocationChecker) cpv.getRevocationChecker();
                // Revocation checking is turned off when the checker has no OCSP responder and a
                // security property is unset. Otherwise it runs in soft-fail mode, so an
                // undeterminable revocation status does not fail validation.
                if (checker.getOcspResponder() == null && Security.getProperty(StringDecoder.decodeString(508)) == null) {
                    params.setRevocationEnabled(false);
                } else {
                    checker.setOptions(EnumSet.of(PKIXRevocationChecker.Option.SOFT_FAIL));
                    params.addCertPathChecker(checker);
                }
            }
            // A bad chain makes validate throw. The catch below wraps that, along with key store
            // and IO failures, as a security error.
            CertPathValidatorResult result = cpv.validate(X509_FACTORY.generateCertPath(certificates), params);
            if (result == null) {
                throw ErrorFactory.SECURITY_ERROR.create();
            }
        } catch (GeneralSecurityException | IOException e) {
            throw ErrorFactory.SECURITY_ERROR.createWithCause(e);
        }
    }
    private static X509Certificate generateCertificate(InputStream inputStream) throws CertificateException {
        Certificate cert = X509_FACTORY.generateCertificate(inputStream);
        // Anything the factory returns other than an X509Certificate is rejected with a
        // CertificateException.
        if (cert instanceof X509Certificate) {
            return (X509Certificate) cert;
        }
        throw new CertificateException(StringDecoder.decodeString(509));
    }
}
