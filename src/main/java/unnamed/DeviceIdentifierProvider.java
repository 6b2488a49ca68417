package unnamed;

import java.util.Map;

/**
 * Implementations return at most one identifier string per type, since the result is a map.
 */
public interface DeviceIdentifierProvider {

    /**
     * Returns map of device identifiers. Each device identifier is accompanied with identifier type
     * specifying which type of device identifiers were provided.
     *
     * @return map of device identifiers
     */
    Map<DeviceIdentifiers.Type, String> getDeviceIdentifiers();
}
