/*
 * Display callbacks the billing address presenter uses for the country name, state input, loading
 * indicator and reloads.
 */
package com.draledor.one.feature.mydriver.plugin.billingaddress;

public interface BillingAddressView {
    void showCountryName(String countryName);

    void showTextStateInput();

    void hideLoading();

    void showLoading();

    void reloadBillingAddress();

    void showStateSpinner();

    void showStateCode(String countryCode);
}
