/*
 * Verifies a signature over data with a public key, using a JCA Signature whose algorithm name
 * comes from StringDecoder. A 64-byte signature is read as two raw 32-byte integers r and s and
 * rewritten into a DER SEQUENCE of two INTEGERs. Any other length is passed to the verifier as it
 * is.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;

final class EcdsaSignatureVerifier extends SignatureVerifier {

    static {
        StringDecoder.decodeString(456);
    }

    private Signature createSignature() throws GeneralSecurityException {
        // A new Signature is made on each call, so verify keeps no state between calls.
        return Signature.getInstance(StringDecoder.decodeString(454));
    }

    @Override
    public String getAlgorithm() {
        return StringDecoder.decodeString(453);
    }

    @Override
    public boolean verify(byte[] signature, byte[] signedData, PublicKey publicKey) throws GeneralSecurityException {

        Signature verifier = createSignature();
        // The Signature API needs this order: initVerify, then update with the data, then verify.
        verifier.initVerify(publicKey);
        verifier.update(signedData);

        return verifier.verify(toDerSignature(signature));
    }

    private byte[] toDerSignature(byte[] signature) throws GeneralSecurityException {
        byte[] derSignature;

        // If we are not dealing with an r|s signature, we return directly
        if (signature.length != 64) {
            derSignature = signature;
            return derSignature;
        }

        // Example: the 64 bytes split into r = bytes 0..31 and s = bytes 32..63.
        int length = signature.length;
        int len = length / 2;
        byte[] r = Arrays.copyOfRange(signature, 0, len);
        byte[] s = Arrays.copyOfRange(signature, len, length);
        // Signum 1 reads the bytes as unsigned, so a leading byte of 0x80 or more stays positive.
        // The DER integer encoding then adds a zero byte where one is needed.
        BigInteger R = new BigInteger(1, r);
        BigInteger S = new BigInteger(1, s);
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();
        v.add(new org.bouncycastle.asn1.ASN1Integer(R));
        v.add(new org.bouncycastle.asn1.ASN1Integer(S));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        org.bouncycastle.asn1.ASN1OutputStream seq = org.bouncycastle.asn1.ASN1OutputStream.create(bos, org.bouncycastle.asn1.ASN1Encoding.DER);

        try {
            seq.writeObject(new org.bouncycastle.asn1.DERSequence(v));
        } catch (IOException ioException) {
            // An encoding failure surfaces as a SignatureException, which is a
            // GeneralSecurityException and so fits verify's declared throws.
            throw new SignatureException(StringDecoder.decodeString(455), ioException);
        }

        derSignature = bos.toByteArray();

        return derSignature;
    }
}
