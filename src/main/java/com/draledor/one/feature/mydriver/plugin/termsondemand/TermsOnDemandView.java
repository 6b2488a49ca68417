/*
 * Screen contract for the terms dialog; each text setter takes the partner name and builds its own
 * formatted string.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand;

public interface TermsOnDemandView {
    void dismiss();

    void setTitle(String partnerCompany);

    void showInfo(String partnerCompany);

    void showWebLink(String partnerCompany);
}
