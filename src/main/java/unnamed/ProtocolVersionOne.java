package unnamed;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

/** PS256: RSASSA-PSS with SHA-256, the RSA counterpart of EcdsaSignatureVerifier (ES256). */
final class ProtocolVersionOne extends SignatureVerifier {
    @Override
    public String getAlgorithm() {
        return "PS256";
    }

    @Override
    public boolean verify(byte[] signature, byte[] signedData, PublicKey publicKey) throws GeneralSecurityException {
        Signature verifier = Signature.getInstance("RSASSA-PSS");
        verifier.setParameter(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
        verifier.initVerify(publicKey);
        verifier.update(signedData);
        return verifier.verify(signature);
    }
}
