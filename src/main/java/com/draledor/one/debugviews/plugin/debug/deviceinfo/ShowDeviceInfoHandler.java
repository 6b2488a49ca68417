/*
 * Subscribes to ShowDeviceInfoEvent and passes each one to EventPlugin's show. The fragment type
 * is given to the superclass constructor, and createFragment builds the DeviceInfoFragment that
 * EventPlugin displays.
 */
package com.draledor.one.debugviews.plugin.debug.deviceinfo;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowDeviceInfoHandler extends EventPlugin<ShowDeviceInfoEvent, DeviceInfoFragment> {
   @Override
   protected DeviceInfoFragment createFragment(ShowDeviceInfoEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // The event has no fields, so every request yields a fresh fragment from the companion
      // factory.
      return DeviceInfoFragment.Companion.create();
   }

   @Subscribe
   public final void onEvent(ShowDeviceInfoEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.show(event);
   }

   public ShowDeviceInfoHandler() {
      super(DeviceInfoFragment.class);
   }
}
