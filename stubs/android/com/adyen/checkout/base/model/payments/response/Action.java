// Stand-in for Adyen Checkout's Action (com.adyen.checkout.base, not served): the type of an action the payment answer asks for.
package com.adyen.checkout.base.model.payments.response;

public abstract class Action {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
