/*
 * Request that adds a voucher by code: execute wraps the code in a SoVouchersAddMessage body for
 * addVoucher. The reply is read as a single SoVoucherResponse, which flatten can turn into a
 * SoVoucher.
 */
package com.draledor.app.kit.one.manager.vouchers.requests;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherResponse;
import com.draledor.app.kit.one.manager.vouchers.model.SoVouchersAddMessage;

import retrofit2.Call;

public final class SoVouchersAddRequest extends SoBaseRequest<SoApiEndpoint, SoVoucherResponse> {
    private final String voucherCode;

    @Override
    public Call<SoVoucherResponse> execute(SoApiEndpoint endpoint) {
        return endpoint.addVoucher(new SoVouchersAddMessage( this.voucherCode));
    }

    public SoVouchersAddRequest(String voucherCode) {
        super();
        this.voucherCode = voucherCode;
    }
}
