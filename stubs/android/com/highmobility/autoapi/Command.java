// Stand-in for High Mobility's Auto API (com.highmobility.autoapi.Command; not served): a command's bytes,
// [capability identifier (2 bytes), message type, payload...].
package com.highmobility.autoapi;

import com.highmobility.value.Bytes;

public class Command extends Bytes {
    public static final int DOORS = 0x0020;
    public static final int VEHICLE_STATUS = 0x0011;
    public static final int CAPABILITIES = 0x0010;
    public static final int THEFT_ALARM = 0x0046;
    public static final byte GET = 0x00;
    public static final byte STATE = 0x01;
    public static final byte SET = 0x12;

    protected Command(int identifier, byte type, byte... payload) {
        super(build(identifier, type, payload));
    }

    private static byte[] build(int identifier, byte type, byte[] payload) {
        byte[] bytes = new byte[3 + payload.length];
        bytes[0] = (byte) (identifier >> 8);
        bytes[1] = (byte) identifier;
        bytes[2] = type;
        System.arraycopy(payload, 0, bytes, 3, payload.length);
        return bytes;
    }

    public static int identifierOf(byte[] bytes) {
        return ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
    }
}
