// Stand-in for Adyen Checkout's RedirectAction (not served): a 3-D Secure 1 page the shopper is sent to.
package com.adyen.checkout.base.model.payments.response;

public class RedirectAction extends Action {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
