/*
 * Backs the terms-on-demand dialog. On construction it pushes the partner name into the title,
 * info and link texts. It then turns a link click into a web view request, and acceptance into an
 * accepted-terms event followed by dismissal.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand;

import com.draledor.one.feature.mydriver.plugin.termsondemand.termsondemandwebview.ShowTermsOnDemandWebViewEvent;

import unnamed.Intrinsics;
import unnamed.BasePresenter;

public final class TermsOnDemandPresenter extends BasePresenter {
    private final String partnerCompany;
    private final String termsUrl;
    private final TermsOnDemandView view;

    public TermsOnDemandPresenter(TermsOnDemandView view, String partnerCompany, String termsUrl) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(partnerCompany, "partnerCompany");
        Intrinsics.checkParameterIsNotNull(termsUrl, "termsUrl");

        this.view = view;
        this.partnerCompany = partnerCompany;
        this.termsUrl = termsUrl;

        view.setTitle(partnerCompany);
        view.showInfo(partnerCompany);
        view.showWebLink(partnerCompany);
    }

    /**
     * The given title is paired with the stored terms URL in the web view request.
     */
    public final void openWebLink(String termsTitle) {
        Intrinsics.checkParameterIsNotNull(termsTitle, "termsTitle");
        post(new ShowTermsOnDemandWebViewEvent(termsTitle, this.termsUrl));
    }

    public final void accept() {
        // The event is posted before dismissal, so the acceptance goes out even though the dialog
        // closes right after.
        post(new PartnerTermsAcceptedEvent(this.termsUrl));
        this.view.dismiss();
    }
}
