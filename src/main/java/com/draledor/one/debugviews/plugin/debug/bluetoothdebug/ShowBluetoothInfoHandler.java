package com.draledor.one.debugviews.plugin.debug.bluetoothdebug;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.feature.debugviews.ShowBluetoothInfoEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/** Shows the Bluetooth info screen (what this device's Bluetooth can do) on {@link ShowBluetoothInfoEvent}. */
public final class ShowBluetoothInfoHandler extends EventPlugin<ShowBluetoothInfoEvent, BluetoothInfoFragment> {
   @Override
   protected BluetoothInfoFragment createFragment(ShowBluetoothInfoEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      return BluetoothInfoFragment.Companion.create();
   }

   @Subscribe
   public final void onEvent(ShowBluetoothInfoEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.show(event);
   }

   public ShowBluetoothInfoHandler() {
      super(BluetoothInfoFragment.class);
   }
}
