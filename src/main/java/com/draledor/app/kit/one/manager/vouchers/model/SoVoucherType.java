/*
 * Immutable discount setup for a template: loyaltyType tells flatten which of the two discount
 * objects to read, and flatten ignores the other. The constructor does not check that the selected
 * object is present, so a null there fails only later, in flatten.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

import com.google.gson.annotations.SerializedName;

public final class SoVoucherType {
    /**
     * Gson maps the JSON keys loyalty_type, fixed_amount_discount and percentage_discount onto
     * these fields.
     */
    @SerializedName("loyalty_type")
    private final SoVoucherLoyaltyType loyaltyType;
    @SerializedName("fixed_amount_discount")
    private final SoVoucherFixedAmountDiscount fixedAmountDiscount;
    @SerializedName("percentage_discount")
    private final SoVoucherPercentageDiscount percentageDiscount;

    public final SoVoucherLoyaltyType getLoyaltyType() {
        return loyaltyType;
    }

    public final SoVoucherFixedAmountDiscount getFixedAmountDiscount() {
        return fixedAmountDiscount;
    }

    public final SoVoucherPercentageDiscount getPercentageDiscount() {
        return percentageDiscount;
    }

    public SoVoucherType(SoVoucherLoyaltyType loyaltyType, SoVoucherFixedAmountDiscount fixedAmountDiscount, SoVoucherPercentageDiscount percentageDiscount) {
        super();
        this.loyaltyType = loyaltyType;
        this.fixedAmountDiscount = fixedAmountDiscount;
        this.percentageDiscount = percentageDiscount;
    }
}
