/*
 * Exchanges card details for a payment instrument token. The constructor copies the PAN, the
 * expiry month and year as strings, the security code and the owner's name into a token message,
 * and execute sends that message with the session id. Before the API client reports success,
 * onResponse turns a body that carries an error message or lacks a token into a PaymentSdkError.
 */
package com.draledor.paymentsdk.api;

import android.content.Context;

import com.draledor.paymentsdk.R;
import com.draledor.paymentsdk.api.model.ErrorCode;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentTokenMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentTokenResponse;
import com.draledor.paymentsdk.api.model.PaymentSdkError;
import com.draledor.paymentsdk.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentInstrumentTokenRequest extends SxBaseRetrofitRequest<PaymentApiEndpoint, PaymentInstrumentTokenResponse> {

    private final PaymentInstrumentTokenMessage message;
    private final Context context;
    private final String sessionId;

    /**
     * Reads the expiration date and card owner right away, so inputData and both of these must be
     * non-null when the request is built.
     */
    public PaymentInstrumentTokenRequest(PaymentInstrumentRegistrationMessage inputData, Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
        this.message = new PaymentInstrumentTokenMessage(
                inputData.getPan(),
                String.valueOf(inputData.getExpirationDate().getMonth()),
                String.valueOf(inputData.getExpirationDate().getYear()),
                inputData.getSecurityCode(),
                inputData.getCardOwner().getName()
        );
    }

    @Override
    public void onResponse(Response<PaymentInstrumentTokenResponse> response) throws PaymentSdkError {
        PaymentInstrumentTokenResponse paymentInstrumentTokenResponse = response.body();
        // A null body skips the check. For a non-2xx response Retrofit leaves the body null, and
        // the API client reports that failure afterwards.
        if (paymentInstrumentTokenResponse != null) {
            if ((paymentInstrumentTokenResponse.getErrorMessage() != null && paymentInstrumentTokenResponse.getErrorMessage().length() > 0) || (paymentInstrumentTokenResponse.getToken() == null || paymentInstrumentTokenResponse.getToken().length() == 0)) {
                // A non-null but empty error message is used as it is. Only a null message falls
                // back to the default string resource.
                throw new PaymentSdkError(ErrorCode.PAYMENT_FORMS,
                        paymentInstrumentTokenResponse.getErrorMessage() != null ?
                                paymentInstrumentTokenResponse.getErrorMessage() :
                                context.getString(R.string.payment_default_message));
            }
        }
    }

    @Override
    public Call<PaymentInstrumentTokenResponse> execute(PaymentApiEndpoint endpoint) {
        return endpoint.getPaymentInstrumentToken(sessionId, message);
    }
}
