/*
 * Click callback for the registration terms text. When invoked, it posts a request for the privacy
 * policy static page and returns Unit. The request uses the language captured at construction and
 * the REGISTRATION source.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import com.draledor.one.feature.mydriver.plugin.staticpages.ShowRideStaticPageEvent;

import kotlin.Unit;

import unnamed.EventBusUtils;
import unnamed.Function0;
import unnamed.Lambda;

final class PrivacyPolicyClickAction extends Lambda implements Function0 {
    final String language;

    @Override
    public Object invoke() {
        openPrivacyPolicy();
        return Unit.INSTANCE;
    }

    public final void openPrivacyPolicy() {
        // The language is the one RideRegistrationTermsTextView passes in, read from a string
        // resource, not from the device locale.
        EventBusUtils.post(new ShowRideStaticPageEvent(ShowRideStaticPageEvent.RideStaticPageType.PRIVACY_POLICY,
                language,
                ShowRideStaticPageEvent.StaticPageSource.REGISTRATION));
    }

    PrivacyPolicyClickAction(String language) {
        super(0);
        this.language = language;
    }
}
