/*
 * Picks which discount object of a voucher type flatten reads and converts.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

public enum SoVoucherLoyaltyType {
    FIXED_AMOUNT_DISCOUNT,
    PERCENTAGE_DISCOUNT;

}
