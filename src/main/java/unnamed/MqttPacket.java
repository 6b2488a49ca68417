package unnamed;

import org.eclipse.paho.client.mqttv3.MqttException;

/** An MQTT control packet: its type (the high nibble of the fixed header), name and payload. */
public abstract class MqttPacket {
    private final byte type;

    protected MqttPacket(byte type) {
        this.type = type;
    }

    public abstract String getTypeName();

    protected abstract byte[] getPayload() throws MqttException;

    public abstract boolean isMessageIdRequired();
}
