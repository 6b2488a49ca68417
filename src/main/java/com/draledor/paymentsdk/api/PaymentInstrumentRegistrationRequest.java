/*
 * Builds the call that registers a card payment instrument. The registration message is wrapped in
 * a payment-method message and sent with the signature through the endpoint's
 * registerPaymentInstrument method. It keeps the base class's empty response hook and no-retry
 * policy, so the API client adds no response check and makes no retries.
 */
package com.draledor.paymentsdk.api;

import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationPaymentMethodMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationResponse;
import com.draledor.paymentsdk.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class PaymentInstrumentRegistrationRequest
        extends SxBaseRetrofitRequest<PaymentApiEndpoint, PaymentInstrumentRegistrationResponse> {

    private final PaymentInstrumentRegistrationMessage inputData;
    private final String signature;

    public PaymentInstrumentRegistrationRequest(PaymentInstrumentRegistrationMessage inputData, String signature) {
        this.inputData = inputData;
        this.signature = signature;
    }

    @Override
    public Call<PaymentInstrumentRegistrationResponse> execute(PaymentApiEndpoint endpoint) {
        return endpoint.registerPaymentInstrument(signature, new PaymentInstrumentRegistrationPaymentMethodMessage(inputData));
    }
}
