/*
 * Callbacks through which the add-card form shows progress, errors, success, or closes.
 */
package com.draledor.one.feature.mydriver.plugin.creditcard;

public interface CreditCardView {
    void detachFragment();

    void hideProgress();

    void showError();

    void showProgress();

    void showSuccessMessage();
}
