/*
 * Subscribes to ShowDebugEventBusEvent and forwards each one to EventPlugin's show.
 * DebugEventBusFragment.class is given to the superclass, and createFragment builds the fragment
 * instance through its companion factory.
 */
package com.draledor.one.debugviews.plugin.debug.eventbusdebug;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowDebugEventBusHandler extends EventPlugin<ShowDebugEventBusEvent, DebugEventBusFragment> {
   @Override
   protected DebugEventBusFragment createFragment(ShowDebugEventBusEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // The event carries nothing, so each call returns a new, argument-free
      // DebugEventBusFragment.
      return DebugEventBusFragment.Companion.create();
   }

   @Subscribe
   public final void onEvent(ShowDebugEventBusEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // Delegates entirely to EventPlugin; this method adds only the subscription and the null
      // check.
      super.show(event);
   }

   public ShowDebugEventBusHandler() {
      super(DebugEventBusFragment.class);
   }
}
