/*
 * Immutable fixed discount value with its currency; flatten divides the amount by 100 and keeps
 * this currency on the resulting discount.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

import java.util.Currency;

public final class SoVoucherFixedAmountDiscount {
    private final long amount;
    private final Currency currency;

    public final long getAmount() {
        return amount;
    }

    public final Currency getCurrency() {
        return currency;
    }

    public SoVoucherFixedAmountDiscount(long amount, Currency currency) {
        super();
        this.amount = amount;
        this.currency = currency;
    }
}
