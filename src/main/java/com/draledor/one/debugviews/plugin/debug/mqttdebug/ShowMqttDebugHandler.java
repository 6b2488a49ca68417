package com.draledor.one.debugviews.plugin.debug.mqttdebug;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/** Shows the MQTT debug screen on {@link ShowMqttDebugEvent}. */
public final class ShowMqttDebugHandler extends EventPlugin<ShowMqttDebugEvent, MqttDebugFragment> {
   @Override
   protected MqttDebugFragment createFragment(ShowMqttDebugEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      return MqttDebugFragment.Companion.create();
   }

   @Subscribe
   public final void onEvent(ShowMqttDebugEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.show(event);
   }

   public ShowMqttDebugHandler() {
      super(MqttDebugFragment.class);
   }
}
