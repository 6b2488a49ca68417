/*
 * Describes a ping packet that passes a fixed type code to the base class, has an empty payload
 * and needs no message identifier.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * A ping packet.
 */
public class PingPacket extends MqttPacket {

  public PingPacket(byte info, byte[] variableHeader) {
    super((byte) 13);
  }

  @Override
  public String getTypeName() {
    return "Ping";
  }

  @Override
  protected byte[] getPayload() throws MqttException {
    return new byte[0];
  }

  @Override
  public boolean isMessageIdRequired() {
    return false;
  }
}
