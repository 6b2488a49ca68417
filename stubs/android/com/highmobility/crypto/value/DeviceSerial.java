// Stand-in for High Mobility's HMKit (com.highmobility.crypto.value.DeviceSerial; not served): a device's 9-byte serial.
package com.highmobility.crypto.value;

import com.highmobility.utils.ByteUtils;
import com.highmobility.value.Bytes;

public class DeviceSerial extends Bytes {
    public DeviceSerial(byte[] bytes) {
        super(bytes);
    }

    public DeviceSerial(String hex) {
        super(ByteUtils.bytesFromHex(hex));
    }
}
