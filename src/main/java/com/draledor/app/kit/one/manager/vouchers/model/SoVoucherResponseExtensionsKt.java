/*
 * Converts API voucher responses into SoVoucher objects, one at a time or for a whole list. The
 * single form picks a discount by the template's loyalty type, rescales its value, and builds the
 * voucher from the code, the template's description and purpose, and the validity times. The list
 * form applies it to each element in order.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.CollectionUtils;

public final class SoVoucherResponseExtensionsKt {

    /**
     * Throws NullPointerException if the template, its type, the loyalty type, or the discount
     * object that the loyalty type selects is null; a switch on a null enum fails before any case
     * runs.
     */
    public static final SoVoucher flatten(SoVoucherResponse $receiver) {
        SoVoucher.Discount discount;
        // Amounts and percentages arrive scaled by 100.
        switch ($receiver.getTemplate().getType().getLoyaltyType()) {
            case FIXED_AMOUNT_DISCOUNT:
                // The cast to double comes before the division so fractions survive: an amount of
                // 1299 gives 12.99, whereas long division would give 12.
                discount = new SoVoucher.Discount(SoVoucher.Discount.Type.FIXED_AMOUNT, (double) $receiver.getTemplate().getType().getFixedAmountDiscount().getAmount() / 100, $receiver.getTemplate().getType().getFixedAmountDiscount().getCurrency());
                break;
            case PERCENTAGE_DISCOUNT:
                // Percentage discounts carry no currency, so null is passed; a percent of 15.0
                // becomes 0.15.
                discount = new SoVoucher.Discount(SoVoucher.Discount.Type.PERCENTAGE, $receiver.getTemplate().getType().getPercentageDiscount().getPercent() / 100, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return new SoVoucher($receiver.getCode(), $receiver.getTemplate().getDescription(), discount, $receiver.getTemplate().getPurpose(), $receiver.getValidFrom(), $receiver.getValidTo());
    }

    /**
     * Keeps the list's order. An empty list yields an empty result, and any element whose
     * conversion throws aborts the whole call.
     */
    public static final List<SoVoucher> flatten(SoVouchersListResponse $receiver) {
        ArrayList<SoVoucher> destination = new ArrayList<>(CollectionUtils.sizeOrDefault($receiver, 10));
        Iterator<SoVoucherResponse> iterator = $receiver.iterator();
        while (iterator.hasNext()) {
            SoVoucherResponse it = iterator.next();
            SoVoucher soVoucher = flatten(it);
            destination.add(soVoucher);
        }
        return destination;
    }
}
