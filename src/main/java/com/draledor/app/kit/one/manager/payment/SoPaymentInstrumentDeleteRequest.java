/*
 * Builds a request that deletes one payment instrument from a wallet, identified by owner id,
 * owner source and instrument name, and passes itself to SoApiEndpoint.deletePaymentInstrument on
 * execute. The two-argument constructor goes through the mask constructor with mask 2, so the
 * owner source becomes the same literal as WALLET_SOURCE. The three-argument constructor takes an
 * explicit source. All three values are checked non-null and then fixed for the life of the
 * object.
 */
package com.draledor.app.kit.one.manager.payment;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoPaymentInstrumentDeleteRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {

    private final String walletOwnerId;
    private final String walletOwnerSource;
    private final String paymentInstrumentName;

    // Default-argument constructor: bit 2 of the mask selects the default wallet owner source.
    public SoPaymentInstrumentDeleteRequest(String walletOwnerId, String walletOwnerSource, String paymentInstrumentName, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested. With mask 2 any walletOwnerSource argument is ignored, even a
        // non-null one. With mask 0 it is passed through and must then be non-null.
        this(walletOwnerId, (mask & 2) != 0 ? "sixt-one" : walletOwnerSource, paymentInstrumentName);
    }

    public SoPaymentInstrumentDeleteRequest(String walletOwnerId, String walletOwnerSource, String paymentInstrumentName) {
        super();
        Intrinsics.checkParameterIsNotNull(walletOwnerId, "walletOwnerId");
        Intrinsics.checkParameterIsNotNull(walletOwnerSource, "walletOwnerSource");
        Intrinsics.checkParameterIsNotNull(paymentInstrumentName, "paymentInstrumentName");
        this.walletOwnerId = walletOwnerId;
        this.walletOwnerSource = walletOwnerSource;
        this.paymentInstrumentName = paymentInstrumentName;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // The whole request object is handed over, so the endpoint gets all three fields from it
        // rather than as separate arguments.
        return endpoint.deletePaymentInstrument(this);
    }

    public SoPaymentInstrumentDeleteRequest(String walletOwnerId, String paymentInstrumentName) {
        this(walletOwnerId, null, paymentInstrumentName, 2, null);
    }
}
