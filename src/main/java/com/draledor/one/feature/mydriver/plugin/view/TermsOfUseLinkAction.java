/*
 * Shared, stateless click callback for the terms link in the ride offer legal text. Each call to
 * invoke posts a request for the terms-of-use static page and returns Unit. The request uses the
 * device's current language and the BOOKING_FLOW source.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import com.draledor.one.feature.mydriver.plugin.staticpages.ShowRideStaticPageEvent;

import java.util.Locale;

import kotlin.Unit;

import unnamed.EventBusUtils;
import unnamed.Function0;
import unnamed.Lambda;

final class TermsOfUseLinkAction extends Lambda implements Function0 {
    /**
     * One instance serves every terms link, since the object keeps no state.
     */
    public static final TermsOfUseLinkAction INSTANCE = new TermsOfUseLinkAction();

    @Override
    public Object invoke() {
        openTermsOfUse();
        return Unit.INSTANCE;
    }

    public final void openTermsOfUse() {
        ShowRideStaticPageEvent.RideStaticPageType pageType = ShowRideStaticPageEvent.RideStaticPageType.TERMS_OF_USE;
        Locale locale = Locale.getDefault();
        // Read on each click, so a later locale change still applies; getLanguage gives codes such
        // as "de".
        String language = locale.getLanguage();
        ShowRideStaticPageEvent.StaticPageSource source = ShowRideStaticPageEvent.StaticPageSource.BOOKING_FLOW;
        EventBusUtils.post(new ShowRideStaticPageEvent(pageType, language, source));
    }

    TermsOfUseLinkAction() {
        super(0);
    }
}
