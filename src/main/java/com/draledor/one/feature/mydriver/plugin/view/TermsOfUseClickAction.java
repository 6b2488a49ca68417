/*
 * Click callback for the registration terms text. When invoked, it posts a request for the
 * terms-of-use static page and returns Unit. The request uses the language captured at
 * construction and the REGISTRATION source.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import com.draledor.one.feature.mydriver.plugin.staticpages.ShowRideStaticPageEvent;

import kotlin.Unit;

import unnamed.EventBusUtils;
import unnamed.Function0;
import unnamed.Lambda;

final class TermsOfUseClickAction extends Lambda implements Function0 {
    final String language;

    @Override
    public Object invoke() {
        openTermsOfUse();
        return Unit.INSTANCE;
    }

    public final void openTermsOfUse() {
        // The language is the one RideRegistrationTermsTextView read from a string resource, not
        // the device locale.
        EventBusUtils.post(new ShowRideStaticPageEvent(ShowRideStaticPageEvent.RideStaticPageType.TERMS_OF_USE,
                language,
                ShowRideStaticPageEvent.StaticPageSource.REGISTRATION));
    }

    TermsOfUseClickAction(String language) {
        super(0);
        this.language = language;
    }
}
