/*
 * Immutable event carrying one non-null voucher string. Equality and hashing follow String value
 * semantics, so events with the same text are equal.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class ShowRideVoucherConfirmationEvent {

    @NotNull
    private final String voucher;

    public ShowRideVoucherConfirmationEvent(@NotNull String voucher) {
        Intrinsics.checkParameterIsNotNull(voucher, "voucher");
        this.voucher = voucher;
    }

    @NotNull
    public final String getVoucher() {
        return this.voucher;
    }

    public boolean equals(@Nullable Object other) {
        return this == other ? true : (!(other instanceof ShowRideVoucherConfirmationEvent) ? false : Intrinsics.areEqual(this.voucher, ((ShowRideVoucherConfirmationEvent)other).voucher));
    }

    public int hashCode() {
        return this.voucher != null ? this.voucher.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        // The voucher text appears verbatim in toString, so logging the event also logs the
        // voucher.
        return "ShowRideVoucherConfirmationEvent(voucher=" + this.voucher + ")";
    }
}
