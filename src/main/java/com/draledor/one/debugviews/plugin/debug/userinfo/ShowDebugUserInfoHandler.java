package com.draledor.one.debugviews.plugin.debug.userinfo;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/** Shows the debug user info screen on {@link ShowDebugUserInfoEvent}. */
public final class ShowDebugUserInfoHandler extends EventPlugin<ShowDebugUserInfoEvent, DebugUserInfoFragment> {
   @Override
   protected DebugUserInfoFragment createFragment(ShowDebugUserInfoEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      return DebugUserInfoFragment.Companion.create();
   }

   @Subscribe
   public final void onEvent(ShowDebugUserInfoEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.show(event);
   }

   public ShowDebugUserInfoHandler() {
      super(DebugUserInfoFragment.class);
   }
}
