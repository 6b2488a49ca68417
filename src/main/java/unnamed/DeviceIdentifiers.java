package unnamed;

/** The kinds of device identifiers that a DeviceIdentifierProvider names (as Fabric's IdManager). */
public final class DeviceIdentifiers {
    public enum Type {
        WIFI_MAC_ADDRESS, BLUETOOTH_MAC_ADDRESS, FONT_TOKEN, ANDROID_ID, ANDROID_DEVICE_ID, ANDROID_SERIAL, ANDROID_ADVERTISING_ID
    }
}
