/*
 * Value event asking for the terms-on-demand dialog for one partner; the plugin copies both fields
 * into the fragment's arguments. Equality and hashing use both fields, so two events with the same
 * partner and URL compare equal.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand;

import unnamed.Intrinsics;

public final class ShowTermsOnDemandEvent {

    private final String partnerCompany;
    private final String termsUrl;

    public ShowTermsOnDemandEvent(String partnerCompany, String termsUrl) {
        Intrinsics.checkParameterIsNotNull(partnerCompany, "partnerCompany");
        Intrinsics.checkParameterIsNotNull(termsUrl, "termsUrl");

        this.partnerCompany = partnerCompany;
        this.termsUrl = termsUrl;
    }

    public final String getPartnerCompany() {
        return this.partnerCompany;
    }

    public final String getTermsUrl() {
        return this.termsUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowTermsOnDemandEvent) {
            ShowTermsOnDemandEvent event = (ShowTermsOnDemandEvent) other;
            return Intrinsics.areEqual(this.partnerCompany, event.partnerCompany)
                    && Intrinsics.areEqual(this.termsUrl, event.termsUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(partnerCompany) + hash(termsUrl); for example, hashes 2 and 5 give
        // 67. The null branches yield 0, although the constructor rejects nulls.
        int result = (this.partnerCompany != null ? this.partnerCompany.hashCode() : 0) * 31;
        return result + (this.termsUrl != null ? this.termsUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShowTermsOnDemandEvent(partnerCompany=" + this.partnerCompany + ", termsUrl=" + this.termsUrl + ")";
    }
}
