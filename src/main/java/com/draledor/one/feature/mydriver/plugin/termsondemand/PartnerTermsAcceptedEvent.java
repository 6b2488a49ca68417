/*
 * Event the terms-on-demand presenter posts when the user accepts a partner's terms; it carries
 * the URL of the accepted terms.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand;

import unnamed.Intrinsics;

public final class PartnerTermsAcceptedEvent {

    private final String termsUrl;

    public PartnerTermsAcceptedEvent(String termsUrl) {
        Intrinsics.checkParameterIsNotNull(termsUrl, "termsUrl");

        this.termsUrl = termsUrl;
    }

    public final String getTermsUrl() {
        return this.termsUrl;
    }
}
