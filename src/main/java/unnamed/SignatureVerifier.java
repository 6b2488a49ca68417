package unnamed;

import java.security.GeneralSecurityException;
import java.security.PublicKey;

/** A JWS signature algorithm: its name and the check of a signature over the signed data. */
public abstract class SignatureVerifier {
    public abstract String getAlgorithm();

    public abstract boolean verify(byte[] signature, byte[] signedData, PublicKey publicKey) throws GeneralSecurityException;
}
