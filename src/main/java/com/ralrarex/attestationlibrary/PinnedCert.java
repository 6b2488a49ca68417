package com.ralrarex.attestationlibrary;

/**
 * The pin of a domain kept in the certificate cache: the base64 SHA-256 hash of the certificate's public key
 * (ASCII bytes, sent to the Approov server as "certhash") and the DER encoding of the certificate itself.
 */
final class PinnedCert implements FetchCallback {

    private final byte[] keyHash;
    private final byte[] certHash;

    PinnedCert(byte[] keyHash, byte[] certHash) {
        this.keyHash = keyHash;
        this.certHash = certHash;
    }

    final byte[] getKeyHash() {
        return keyHash;
    }

    final byte[] getCertHash() {
        return certHash;
    }
}
