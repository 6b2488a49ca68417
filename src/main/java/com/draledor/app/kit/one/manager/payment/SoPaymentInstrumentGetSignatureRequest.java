/*
 * Builds a request for a payment instrument signature for one wallet owner. Only the owner id is
 * stored. On execute, a MessageBody is built through the mask constructor with mask 1, so the
 * body's owner source is the same literal as WALLET_SOURCE, and the null passed in its place is
 * never checked. The body exposes both values through getters only, so they cannot change once the
 * body exists.
 */
package com.draledor.app.kit.one.manager.payment;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrumentSignature;

import retrofit2.Call;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoPaymentInstrumentGetSignatureRequest extends SoBaseRequest<SoApiEndpoint, SoPaymentInstrumentSignature> {

    private final String walletOwnerId;

    public SoPaymentInstrumentGetSignatureRequest(String walletOwnerId) {
        super();
        Intrinsics.checkParameterIsNotNull(walletOwnerId, "walletOwnerId");
        this.walletOwnerId = walletOwnerId;
    }

    @Override
    public Call<SoPaymentInstrumentSignature> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // Mask 1 picks the default source. With mask 0, the null passed here would reach the
        // two-argument constructor and fail its non-null check.
        return endpoint.getPaymentInstrumentSignature(new MessageBody(null, this.walletOwnerId, 1, null));
    }

    public static final class MessageBody {

        private final String walletOwnerId;

        public final String getWalletOwnerId() {
            return this.walletOwnerId;
        }

        public MessageBody(String walletOwnerSource, String walletOwnerId) {
            Intrinsics.checkParameterIsNotNull(walletOwnerSource, "walletOwnerSource");
            Intrinsics.checkParameterIsNotNull(walletOwnerId, "walletOwnerId");
            this.walletOwnerSource = walletOwnerSource;
            this.walletOwnerId = walletOwnerId;
        }

        // Default-argument constructor: bit 1 of the mask selects the default wallet owner source.
        public MessageBody(String walletOwnerSource, String walletOwnerId, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 of mask is read; any other bit has no effect on the result.
            this((mask & 1) != 0 ? "sixt-one" : walletOwnerSource, walletOwnerId);
        }

        public final String getWalletOwnerSource() {
            return this.walletOwnerSource;
        }

        private final String walletOwnerSource;
    }
}
