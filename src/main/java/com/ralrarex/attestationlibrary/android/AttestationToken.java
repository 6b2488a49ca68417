package com.ralrarex.attestationlibrary.android;

/** The token text that the Approov server returned for the last attestation. */
public final class AttestationToken {

    private final String value;

    public AttestationToken(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
