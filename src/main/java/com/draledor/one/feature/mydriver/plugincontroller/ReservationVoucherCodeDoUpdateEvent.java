/*
 * Immutable, Serializable event that holds one voucher code string and is compared and hashed by
 * that string alone.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * Contains a new voucher code.
 *
 * @param voucherCode The voucher code.
 */
public final class ReservationVoucherCodeDoUpdateEvent implements java.io.Serializable {

    private final String voucherCode;

    /**
     * Unlike most sibling events, this constructor has no null check, so voucherCode may be null.
     * The equals, hashCode and toString methods all accept a null code.
     */
    public ReservationVoucherCodeDoUpdateEvent(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReservationVoucherCodeDoUpdateEvent) {
                ReservationVoucherCodeDoUpdateEvent reservationVoucherCodeDoUpdateEvent = (ReservationVoucherCodeDoUpdateEvent) o;
                if (Intrinsics.areEqual((Object) this.voucherCode, (Object) reservationVoucherCodeDoUpdateEvent.voucherCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String voucherCode = this.voucherCode;
        // A null code hashes to 0; otherwise the String hash is used, so equal codes always give
        // equal hashes.
        return voucherCode != null ? voucherCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        // A null code prints as the text null.
        return "ReservationVoucherCodeDoUpdateEvent(voucherCode=" + this.voucherCode + ")";
    }
}
