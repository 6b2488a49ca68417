/*
 * Links the reset screen to the bus. requestPasswordReset shows progress and posts the e-mail, and
 * the success or failure reply hides progress, with success also closing the screen. start must
 * run before a request so the replies are received.
 */
package com.draledor.one.feature.mydriver.plugin.resetpassword;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;

public final class ResetPasswordPresenter extends BasePresenter {
   private final ResetPasswordView view;

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(ResetPasswordSuccessEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.view.hideProgress();
      this.view.closeScreen();
   }

   public final void requestPasswordReset(String email) {
      Intrinsics.checkParameterIsNotNull(email, "email");
      this.view.showProgress();
      // The sender tag is the view interface's class name.
      super.post(new ResetPasswordEvent(email, ResetPasswordView.class.getName()));
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(ResetPasswordFailureEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.view.hideProgress();
   }

   public final void start() {
      super.subscribe();
   }

   public ResetPasswordPresenter(ResetPasswordView view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
