/*
 * Stores a string only as its bytes XORed with one fixed byte, and restores it by XORing again,
 * since the same mask undoes itself.
 */
package com.ralrarex.attestationlibrary.android;

import com.ralrarex.slf4j.b;
import com.ralrarex.slf4j.c;

/**
 * Holds a string masked with a single-byte XOR.
 */
public final class XorString {
    private static final b logger = c.a("");

    private byte[] maskedBytes;
    final private static byte mask = (byte) 0xCB;

    public XorString(final String plaintext) {
        mask(plaintext);
    }

    private void mask(final String plaintext) {
        // A null input leaves maskedBytes null, so unmask later returns an empty string instead of
        // failing.
        if (plaintext == null) {
            logger.d("");
            return;
        }
        final byte[] bytes = plaintext.getBytes();
        int length = bytes.length;
        maskedBytes = new byte[length];
        for (int i = 0; i < length; i++) {
            maskedBytes[i] = (byte) (bytes[i] ^ mask);
        }
    }

    public final String unmask() {
        if (maskedBytes != null) {
            int length = maskedBytes.length;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (maskedBytes[i] ^ mask);
            }
            // Decoding uses the default charset, as getBytes did in mask, so the round trip holds
            // only when both run under the same default.
            return new String(bytes);
        }
        logger.d("");
        return "";
    }
}
