/*
 * Request that calls deleteReservedVoucher for one booking id; the reply is kept as a raw
 * ResponseBody, so no model is parsed from it.
 */
package com.draledor.app.kit.one.manager.vouchers.requests;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoVouchersDeleteReservedRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final String bookingId;

    /**
     * No request body is built; the booking id is the only input.
     */
    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        return endpoint.deleteReservedVoucher(this.bookingId);
    }

    public SoVouchersDeleteReservedRequest(String bookingId) {
        super();
        this.bookingId = bookingId;
    }
}
