/*
 * Callbacks the reset presenter uses for progress and for closing the screen.
 */
package com.draledor.one.feature.mydriver.plugin.resetpassword;

public interface ResetPasswordView {
   void hideProgress();

   void showProgress();

   void closeScreen();
}
