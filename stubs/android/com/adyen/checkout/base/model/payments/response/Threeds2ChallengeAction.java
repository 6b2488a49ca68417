// Stand-in for Adyen Checkout's Threeds2ChallengeAction (not served): challenge the shopper for the token's transaction.
package com.adyen.checkout.base.model.payments.response;

public class Threeds2ChallengeAction extends Action {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
