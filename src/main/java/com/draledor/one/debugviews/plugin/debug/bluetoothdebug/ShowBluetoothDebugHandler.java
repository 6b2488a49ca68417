package com.draledor.one.debugviews.plugin.debug.bluetoothdebug;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.feature.debugviews.ShowBluetoothDebugEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/** Shows the Bluetooth debug screen (the vehicle connection's status) on {@link ShowBluetoothDebugEvent}. */
public final class ShowBluetoothDebugHandler extends EventPlugin<ShowBluetoothDebugEvent, BluetoothDebugFragment> {
   @Override
   protected BluetoothDebugFragment createFragment(ShowBluetoothDebugEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      return BluetoothDebugFragment.Companion.create();
   }

   @Subscribe
   public final void onEvent(ShowBluetoothDebugEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.show(event);
   }

   public ShowBluetoothDebugHandler() {
      super(BluetoothDebugFragment.class);
   }
}
