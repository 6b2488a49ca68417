// Stand-in for High Mobility's HMKit (com.highmobility.utils.ByteUtils; not served): hex to bytes.
package com.highmobility.utils;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] bytesFromHex(String hex) {
        String digits = hex.replace(" ", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
