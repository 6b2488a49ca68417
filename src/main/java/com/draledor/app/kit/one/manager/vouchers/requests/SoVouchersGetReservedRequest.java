/*
 * Request that reads the voucher reserved for one booking id through getReservedVoucher; the reply
 * is parsed as a single SoVoucherResponse ready for flatten.
 */
package com.draledor.app.kit.one.manager.vouchers.requests;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherResponse;

import retrofit2.Call;

public final class SoVouchersGetReservedRequest extends SoBaseRequest<SoApiEndpoint, SoVoucherResponse> {
    private final String bookingId;

    /**
     * Builds a fresh Retrofit Call each time; sending happens only when that Call runs.
     */
    @Override
    public Call<SoVoucherResponse> execute(SoApiEndpoint endpoint) {
        return endpoint.getReservedVoucher(this.bookingId);
    }

    public SoVouchersGetReservedRequest(String bookingId) {
        super();
        this.bookingId = bookingId;
    }
}
