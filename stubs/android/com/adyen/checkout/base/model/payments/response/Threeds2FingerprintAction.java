// Stand-in for Adyen Checkout's Threeds2FingerprintAction (not served): identify the shopper's device for the token's transaction.
package com.adyen.checkout.base.model.payments.response;

public class Threeds2FingerprintAction extends Action {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
