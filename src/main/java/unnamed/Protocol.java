package unnamed;

/** A 3-D Secure 2 protocol version, by its name (ProtocolVersions.fromName). */
public interface Protocol {
    String getName();
}

interface ProtocolV1 extends Protocol {
}

interface ProtocolV2 extends Protocol {
}

interface ProtocolV3 extends Protocol {
}

final class ProtocolV1Impl implements ProtocolV1 {
    public String getName() {
        return "2.1.0";
    }
}

final class ProtocolV2Impl implements ProtocolV2 {
    public String getName() {
        return "2.2.0";
    }
}

final class ProtocolV3Impl implements ProtocolV3 {
    public String getName() {
        return "2.3.1";
    }
}
