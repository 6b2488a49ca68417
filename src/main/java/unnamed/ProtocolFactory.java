/*
 * Picks one of two signature verifiers by algorithm name. The first verifier is checked first, and
 * an unknown name raises a security error.
 */
package unnamed;

public final class ProtocolFactory {
    public static final SignatureVerifier firstProtocol = new ProtocolVersionOne();
    public static final SignatureVerifier secondProtocol = new EcdsaSignatureVerifier();
    public static SignatureVerifier findByAlgorithm(String algorithm) {
        if (firstProtocol.getAlgorithm().equals(algorithm)) {
            return firstProtocol;
        }
        if (secondProtocol.getAlgorithm().equals(algorithm)) {
            return secondProtocol;
        }
        throw ErrorFactory.SECURITY_ERROR.create();
    }
}
