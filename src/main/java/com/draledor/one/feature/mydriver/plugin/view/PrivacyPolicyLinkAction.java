/*
 * Shared, stateless click callback for the ride offer legal text. Each call to invoke posts a
 * request for the privacy policy static page and returns Unit. The request uses the device's
 * current language and the BOOKING_FLOW source.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import com.draledor.one.feature.mydriver.plugin.staticpages.ShowRideStaticPageEvent;

import java.util.Locale;

import kotlin.Unit;

import unnamed.EventBusUtils;
import unnamed.Function0;
import unnamed.Lambda;

final class PrivacyPolicyLinkAction extends Lambda implements Function0 {
    /**
     * One instance serves every privacy link, since the object keeps no state.
     */
    public static final PrivacyPolicyLinkAction INSTANCE = new PrivacyPolicyLinkAction();

    @Override
    public Object invoke() {
        openPrivacyPolicy();
        return Unit.INSTANCE;
    }

    public final void openPrivacyPolicy() {
        ShowRideStaticPageEvent.RideStaticPageType pageType = ShowRideStaticPageEvent.RideStaticPageType.PRIVACY_POLICY;
        Locale locale = Locale.getDefault();
        // Read on each click, so a locale change after the text was built still applies;
        // getLanguage returns codes such as "en".
        String language = locale.getLanguage();
        ShowRideStaticPageEvent.StaticPageSource source = ShowRideStaticPageEvent.StaticPageSource.BOOKING_FLOW;
        EventBusUtils.post(new ShowRideStaticPageEvent(pageType, language, source));
    }

    PrivacyPolicyLinkAction() {
        super(0);
    }
}
