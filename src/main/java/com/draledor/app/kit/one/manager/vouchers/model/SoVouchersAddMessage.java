/*
 * Request body for SoVouchersAddRequest's addVoucher call, carrying the code under the JSON key
 * voucher_code.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

import com.google.gson.annotations.SerializedName;

public final class SoVouchersAddMessage {
    @SerializedName("voucher_code")
    private final String voucherCode;

    public final String getVoucherCode() {
        return voucherCode;
    }

    public SoVouchersAddMessage(String voucherCode) {
        super();
        this.voucherCode = voucherCode;
    }
}
