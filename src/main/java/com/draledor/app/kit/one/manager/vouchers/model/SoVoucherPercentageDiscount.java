/*
 * Immutable percentage value; flatten divides it by 100 and builds a percentage discount with no
 * currency.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

public final class SoVoucherPercentageDiscount {
    private final double percent;

    public final double getPercent() {
        return percent;
    }

    public SoVoucherPercentageDiscount(double percent) {
        this.percent = percent;
    }
}
