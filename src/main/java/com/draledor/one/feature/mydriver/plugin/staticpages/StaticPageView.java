/*
 * Screen contract driven by the static page presenter: the view supplies the page type and
 * receives loading, body and consent updates.
 */
package com.draledor.one.feature.mydriver.plugin.staticpages;

public interface StaticPageView {
    void setAnalyticsConsent(boolean enabled);

    ShowRideStaticPageEvent.RideStaticPageType getType();

    void hideLoading();

    void showBody(String body);

    void showLoading();

    void showPrivacyConsent();
}
