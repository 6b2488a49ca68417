/*
 * Builds a request that sets which payment instrument a profile uses, answered with a
 * SoUserProfileUpdateResponse. Both ids must be non-null at construction. On execute, the profile
 * id goes to the endpoint as its own argument, and the instrument id is wrapped in a fresh
 * MessageBody, so the body carries only that one field.
 */
package com.draledor.app.kit.one.manager.payment;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileUpdateResponse;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class SoPaymentInstrumentDoUpdateRequest extends SoBaseRequest<SoApiEndpoint, SoUserProfileUpdateResponse> {

    private final String profileId;
    private final String paymentInstrumentId;

    public SoPaymentInstrumentDoUpdateRequest(String profileId, String paymentInstrumentId) {
        super();
        Intrinsics.checkParameterIsNotNull(profileId, "profileId");
        Intrinsics.checkParameterIsNotNull(paymentInstrumentId, "paymentInstrumentId");
        this.profileId = profileId;
        this.paymentInstrumentId = paymentInstrumentId;
    }

    @Override
    public Call<SoUserProfileUpdateResponse> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // A new MessageBody is built on every execute call, so changing that body later never
        // touches this request's stored id.
        return endpoint.updatePaymentInstrument(this.profileId, new MessageBody(this.paymentInstrumentId));
    }

    public static final class MessageBody {

        private String paymentInstrumentId;

        public MessageBody(String paymentInstrumentId) {
            Intrinsics.checkParameterIsNotNull(paymentInstrumentId, "paymentInstrumentId");
            this.paymentInstrumentId = paymentInstrumentId;
        }

        public final String getPaymentInstrumentId$appkit_one_release() {
            return this.paymentInstrumentId;
        }

        /**
         * The setter rejects null under the name <set-?>, so the body's field stays non-null after
         * construction as well.
         */
        public final void setPaymentInstrumentId$appkit_one_release(String paymentInstrumentId) {
            Intrinsics.checkParameterIsNotNull(paymentInstrumentId, "<set-?>");
            this.paymentInstrumentId = paymentInstrumentId;
        }
    }
}
