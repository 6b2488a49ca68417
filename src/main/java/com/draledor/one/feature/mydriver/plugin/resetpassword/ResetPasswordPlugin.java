/*
 * Shows a fresh ResetPasswordFragment whenever a ShowResetPasswordEvent is captured. The event
 * carries no data, so createView uses it for nothing beyond the null check.
 */
package com.draledor.one.feature.mydriver.plugin.resetpassword;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ResetPasswordPlugin extends EventPlugin<ShowResetPasswordEvent, ResetPasswordFragment> {
   @Override
   protected ResetPasswordFragment createView(ShowResetPasswordEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      return ResetPasswordFragment.Companion.newInstance();
   }

   @Subscribe
   public void onCapturedEvent(ShowResetPasswordEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.showView(event);
   }

   public ResetPasswordPlugin() {
      super(ResetPasswordFragment.class);
   }
}
