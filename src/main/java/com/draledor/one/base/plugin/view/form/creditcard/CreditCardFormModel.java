/*
 * Serializable value passed between CreditCardForm's getFormContent and setFormContent, keeping
 * only the card number, month and year.
 */
package com.draledor.one.base.plugin.view.form.creditcard;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card info collected by the [CreditCardForm].
 */
public final class CreditCardFormModel implements Serializable {
    private final String cardNumber;
    /**
     * setFormContent treats a month of 0 as no date; getFormContent stores a four-digit year such
     * as 2029.
     */
    private final int month;
    private final int year;

    /**
     * Holder name and CVV must be non-null but are not stored.
     */
    public CreditCardFormModel(String cardHolderName, String cardNumber, int month, int year, String cardCvv) {
        Intrinsics.checkParameterIsNotNull(cardHolderName, "cardHolderName");
        Intrinsics.checkParameterIsNotNull(cardNumber, "cardNumber");
        Intrinsics.checkParameterIsNotNull(cardCvv, "cardCvv");
        this.cardNumber = cardNumber;
        this.month = month;
        this.year = year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }
}
