/*
 * Display operations that ProfileDetailsPresenter calls for payment, employee id, loading,
 * progress and connectivity state. The presenter decides the order, such as calling
 * hidePaymentDetails before any payment show call.
 */
package com.draledor.one.feature.mydriver.plugin.profiledetails;

public interface ProfileDetailsView {
   void showLoading();

   void hideEmployeeId();

   void showMandatoryEmployeeId();

   void showEmployeeIdPrompt();

   void showEmployeeId(String employeeId);

   void showDefaultPaymentDetails();

   void showUpdatingEmployeeId();

   void updateConnectivity(boolean connected);

   void onEmployeeIdSaved();

   void showBulkPayment();

   void showNoPaymentMethod();

   void hidePaymentDetails();

   void showEmployeeIdError();

   void showPaymentMethod();

   void hideProgress();

   void showCreditCardDetails();
}
