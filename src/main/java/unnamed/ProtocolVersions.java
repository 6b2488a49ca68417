/*
 * Holds one instance of each of the three protocol versions and maps a name back to one of them.
 * fromName checks V1, V2, then V3 and throws IllegalArgumentException for any other name, null
 * included.
 */
package unnamed;

public final class ProtocolVersions {

    public static final ProtocolV1 protocolV1 = new ProtocolV1Impl();
    public static final ProtocolV2 protocolV2 = new ProtocolV2Impl();
    public static final ProtocolV3 protocolV3 = new ProtocolV3Impl();

    public static Protocol fromName(final String name) {
        if (protocolV1.getName().equals(name)) {
            return protocolV1;
        } else if (protocolV2.getName().equals(name)) {
            return protocolV2;
        } else if (protocolV3.getName().equals(name)) {
            return protocolV3;
        } else {
            throw new IllegalArgumentException(StringDecoder.decodeString(465));
        }
    }

}
