package com.draledor.one.debugviews.plugin.debug.mqttdebug;

/** Asks for the MQTT debug screen (debug menu item "Mqtt Debug"). */
public final class ShowMqttDebugEvent {
}
