// Stand-in for High Mobility's HMKit (com.highmobility.value.Bytes; the SDK is not served): a byte sequence.
package com.highmobility.value;

import java.util.Arrays;

public class Bytes {
    protected byte[] bytes;

    public Bytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getByteArray() {
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bytes && Arrays.equals(bytes, ((Bytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
