/*
 * Request that updates the voucher reserved for a booking: execute sends the booking id with a
 * SoVouchersUpdateReservedMessage body holding the voucher code, and keeps the reply as a raw
 * ResponseBody.
 */
package com.draledor.app.kit.one.manager.vouchers.requests;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.vouchers.model.SoVouchersUpdateReservedMessage;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoVouchersUpdateReservedRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final String bookingId;
    private final String voucherCode;

    /**
     * The message is built anew on every execute, from the two fields fixed at construction.
     */
    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        return endpoint.updateReservedVoucher(this.bookingId, new SoVouchersUpdateReservedMessage( this.voucherCode));
    }

    public SoVouchersUpdateReservedRequest(String bookingId, String voucherCode) {
        super();
        this.bookingId = bookingId;
        this.voucherCode = voucherCode;
    }
}
