/*
 * Builds the call that registers a SEPA payment method. The registration message is wrapped in a
 * payment-method message and passed with the signature to the endpoint's registerSepa method. The
 * base class supplies the default response handling and no retries.
 */
package com.draledor.paymentsdk.api;

import com.draledor.paymentsdk.api.model.SepaRegistrationMessage;
import com.draledor.paymentsdk.api.model.SepaRegistrationPaymentMethodMessage;
import com.draledor.paymentsdk.api.model.SepaRegistrationResponse;
import com.draledor.paymentsdk.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class SepaRegistrationRequest
    extends SxBaseRetrofitRequest<PaymentApiEndpoint, SepaRegistrationResponse> {

    private final SepaRegistrationMessage inputData;
    private final String signature;

    public SepaRegistrationRequest(
        SepaRegistrationMessage inputData, String signature) {
        this.inputData = inputData;
        this.signature = signature;
    }

    @Override
    public Call<SepaRegistrationResponse> execute(PaymentApiEndpoint endpoint) {
        return endpoint.registerSepa(signature, new SepaRegistrationPaymentMethodMessage(inputData));
    }
}
