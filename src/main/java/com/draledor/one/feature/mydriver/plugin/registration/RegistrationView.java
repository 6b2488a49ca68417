package com.draledor.one.feature.mydriver.plugin.registration;

/**
 * Screen callbacks the registration presenter uses for progress, the form, load errors and the
 * phone prefix.
 */
public interface RegistrationView {
   void hideProgress();

   void setPhonePrefix4(String phonePrefix);

   void showForm();

   void showLoadError();

   void showProgress();
}
