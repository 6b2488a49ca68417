/*
 * Declares the Retrofit calls for the payment API. Each call is a POST with a JSON body and one
 * query parameter. Both registration calls share the same path and are told apart only by their
 * body and response types. Path and parameter names appear both as interface constants and in the
 * Companion.
 */
package com.draledor.paymentsdk.api;

import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationPaymentMethodMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationResponse;
import com.draledor.paymentsdk.api.model.PaymentInstrumentTokenMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentTokenResponse;
import com.draledor.paymentsdk.api.model.SepaRegistrationPaymentMethodMessage;
import com.draledor.paymentsdk.api.model.SepaRegistrationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApiEndpoint {
    public static final Companion COMPANION = Companion.INSTANCE;
    public static final String PARAM_SESSION_ID = "sessionId";
    public static final String PARAM_SIGNATURE = "signature";
    public static final String PATH_REGISTER = "v2/register";
    public static final String PATH_TOKEN = "v2/paymentInstrument/token";

    /**
     * Card registration sends the signature as a query parameter and returns the registered
     * instrument.
     */
    @POST("v2/register")
    Call<PaymentInstrumentRegistrationResponse> registerPaymentInstrument(@Query("signature") String signature, @Body PaymentInstrumentRegistrationPaymentMethodMessage paymentInstrumentRegistrationPaymentMethodMessage);

    /**
     * Token requests are keyed by session id instead of a signature.
     */
    @POST("v2/paymentInstrument/token")
    Call<PaymentInstrumentTokenResponse> getPaymentInstrumentToken(@Query("sessionId") String sessionId, @Body PaymentInstrumentTokenMessage paymentInstrumentTokenMessage);

    /**
     * Same path as registerPaymentInstrument; the SEPA message body and SepaRegistrationResponse
     * type are what make this a different request.
     */
    @POST("v2/register")
    Call<SepaRegistrationResponse> registerSepa(@Query("signature") String signature, @Body SepaRegistrationPaymentMethodMessage sepaRegistrationPaymentMethodMessage);

    /**
     * Holds the same constants as the interface and can only be created as its single INSTANCE.
     */
    public static final class Companion {
        private static final String API_VERSION = "v2";
        public static final String PARAM_SESSION_ID = "sessionId";
        public static final String PARAM_SIGNATURE = "signature";
        public static final String PATH_REGISTER = "v2/register";
        public static final String PATH_TOKEN = "v2/paymentInstrument/token";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
