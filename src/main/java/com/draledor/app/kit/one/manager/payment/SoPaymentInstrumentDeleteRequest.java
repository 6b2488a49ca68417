package com.draledor.app.kit.one.manager.payment;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.b40;
import unnamed.d40;

public final class SoPaymentInstrumentDeleteRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {

    private final String walletOwnerId;
    private final String walletOwnerSource;
    private final String paymentInstrumentName;

    // Default-argument constructor: bit 2 of the mask selects the default wallet owner source.
    public SoPaymentInstrumentDeleteRequest(String walletOwnerId, String walletOwnerSource, String paymentInstrumentName, int mask, b40 marker) {
        this(walletOwnerId, (mask & 2) != 0 ? "sixt-one" : walletOwnerSource, paymentInstrumentName);
    }

    public SoPaymentInstrumentDeleteRequest(String walletOwnerId, String walletOwnerSource, String paymentInstrumentName) {
        super();
        d40.b(walletOwnerId, "walletOwnerId");
        d40.b(walletOwnerSource, "walletOwnerSource");
        d40.b(paymentInstrumentName, "paymentInstrumentName");
        this.walletOwnerId = walletOwnerId;
        this.walletOwnerSource = walletOwnerSource;
        this.paymentInstrumentName = paymentInstrumentName;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        d40.b(endpoint, "endpoint");
        return endpoint.deletePaymentInstrument(this);
    }

    public SoPaymentInstrumentDeleteRequest(String walletOwnerId, String paymentInstrumentName) {
        this(walletOwnerId, null, paymentInstrumentName, 2, null);
    }
}
