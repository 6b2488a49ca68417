/*
 * Front door for the payment API: each public method either calls the backend through the API
 * client that SxManager holds or, when the configured environment is MOCK, answers after a fixed
 * delay with canned results from MockResponseFactory. Results arrive only through the caller's
 * ResponseReceivedListener, never as a return value. The registration calls hand the listener
 * straight to the client. tokenizePaymentInstrument instead wraps it, building a PaymentInstrument
 * from the token response and from the card details the caller sent. The environment is read from
 * clientConfig on every call.
 */
package com.draledor.paymentsdk.api;

import static com.draledor.paymentsdk.api.MockResponseFactoryKt.createMockPaymentInstrument;
import static com.draledor.paymentsdk.api.MockResponseFactoryKt.createMockPaymentInstrumentResponse;
import static com.draledor.paymentsdk.api.MockResponseFactoryKt.createMockSepaRegistrationFailedResponse;
import static com.draledor.paymentsdk.api.MockResponseFactoryKt.createMockSepaRegistrationSuccessResponse;
import static com.draledor.paymentsdk.api.MockResponseFactoryKt.isMockSepaRegistrationRequestFails;

import androidx.annotation.NonNull;

import com.draledor.paymentsdk.api.model.Brand;
import com.draledor.paymentsdk.api.model.CardOwner;
import com.draledor.paymentsdk.api.model.Environment;
import com.draledor.paymentsdk.api.model.ExpirationDate;
import com.draledor.paymentsdk.api.model.PaymentInstrument;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationResponse;
import com.draledor.paymentsdk.api.model.PaymentInstrumentTokenResponse;
import com.draledor.paymentsdk.api.model.SepaRegistrationMessage;
import com.draledor.paymentsdk.api.model.SepaRegistrationResponse;
import com.draledor.paymentsdk.restservice.ResponseReceivedListener;
import com.draledor.paymentsdk.restservice.SxManager;
import com.draledor.paymentsdk.utils.PaymentUtils;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.NumberParser;

public final class PaymentApiManager extends SxManager {
    /**
     * Supplies the environment and the application Context; the same config also builds the
     * PaymentApiClient in the constructor, so client and manager share one setup.
     */
    private final PaymentApiClientConfig clientConfig;
    /**
     * In milliseconds, as Timer.schedule expects, so mock callbacks fire 2000 ms, two seconds,
     * after the call.
     */
    private final long mockResponseDelay = 2000;

    ////////////////////////////////////////////////////////////////////////////////////////

    public PaymentApiManager(final PaymentApiClientConfig clientConfig) {
        // The client has to be created inline because super must run before any field is set;
        // SxManager keeps it and returns it from getApiClient$app_debug.
        super(new PaymentApiClient(clientConfig));

        this.clientConfig = clientConfig;
    }

    ////////////////////////////////////////////////////////////////////////////////////////

    public final void registerPaymentInstrument(final @NonNull PaymentInstrumentRegistrationMessage details,
                                          final @NonNull String signature,
                                          final @NonNull ResponseReceivedListener<? super PaymentInstrumentRegistrationResponse> resultListener) {

        // In MOCK mode no request is built and the signature is not used. Each call starts a new
        // Timer, and the listener runs on that Timer's background thread, not on the caller's
        // thread.
        if (clientConfig.getEnvironment() == Environment.MOCK) {
            Timer timer = new Timer();

            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    resultListener.onSuccess(createMockPaymentInstrumentResponse());
                }
            }, mockResponseDelay);

            // Returning here keeps the real request from also being sent in mock mode.
            return;
        }

        // The caller's listener is passed through unchanged, so success and failure come straight
        // from the client's request handling.
        getApiClient$app_debug().executeRequest(new PaymentInstrumentRegistrationRequest(details, signature),
                resultListener);
    }

    public final void registerSepaPaymentInstrument(final @NonNull SepaRegistrationMessage details,
                                              final @NonNull String signature,
                                              final @NonNull ResponseReceivedListener<? super SepaRegistrationResponse> resultListener) {

        if (clientConfig.getEnvironment() == Environment.MOCK) {
            Timer timer = new Timer();

            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Whether the mock fails depends on the submitted details, so both listener
                    // paths can be exercised; building the failure also needs the application
                    // Context.
                    if (isMockSepaRegistrationRequestFails(details)) {
                        resultListener.onFailure(createMockSepaRegistrationFailedResponse(details, clientConfig.getApplicationContext()));
                    } else {
                        resultListener.onSuccess(createMockSepaRegistrationSuccessResponse());
                    }
                }
            }, mockResponseDelay);

            return;
        }

        getApiClient$app_debug().executeRequest(new SepaRegistrationRequest(details, signature),
                resultListener);
    }

    public final void tokenizePaymentInstrument(final @NonNull PaymentInstrumentRegistrationMessage details,
                                          final @NonNull String sessionId,
                                          final @NonNull ResponseReceivedListener<? super PaymentInstrument> resultListener) {

        if (clientConfig.getEnvironment() == Environment.MOCK) {
            Timer timer = new Timer();

            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    resultListener.onSuccess(createMockPaymentInstrument());
                }
            }, mockResponseDelay);

            return;
        }

        // Adapts the token response into the PaymentInstrument the caller expects; failures are
        // forwarded without change.
        final ResponseReceivedListener<PaymentInstrumentTokenResponse> responseListener = new ResponseReceivedListener<PaymentInstrumentTokenResponse>() {
            @Override
            public void onFailure(@NonNull final Throwable error) {
                resultListener.onFailure(error);
            }

            @Override
            public void onSuccess(@NonNull final PaymentInstrumentTokenResponse result) {
                // The displayed number is derived locally from the PAN the caller sent, not from
                // the server response.
                String obfuscatedCardNumber = PaymentUtils.INSTANCE.getObfuscatedCardNumber(details.getPan());

                Brand brand = details.getBrand();
                // Month and year arrive as strings of decimal digits: "07" parses to 7 and "2027"
                // to 2027. Any other text throws NumberFormatException inside onSuccess, before
                // the caller's listener is reached.
                int parsedMonth = Integer.parseInt(result.getExpirationMonth());
                int parsedYear = Integer.parseInt(result.getExpirationYear());

                ExpirationDate expirationDate = new ExpirationDate(parsedMonth, parsedYear);

                // The suffix comes from NumberParser applied to the PAN with the count 3.
                String cardNumberSuffix = NumberParser.lastDigits(details.getPan(), 3);
                String token = result.getToken();

                // The server supplies only the card holder's name, so the other eleven of the
                // twelve constructor arguments are null.
                CardOwner cardOwner = new CardOwner(null, result.getCardHolderName(), null, null,
                        null, null, null, null, null, null, null,
                        null);

                // Combines the brand and PAN-derived values from the request with the token and
                // expiry from the response.
                PaymentInstrument paymentInstrument = new PaymentInstrument(obfuscatedCardNumber,
                        brand, expirationDate, cardNumberSuffix, token, cardOwner);

                resultListener.onSuccess(paymentInstrument);
            }
        };

        // Unlike the registration calls, this request takes the application Context and a session
        // id instead of a signature.
        getApiClient$app_debug().executeRequest(new PaymentInstrumentTokenRequest(details,
                clientConfig.getApplicationContext(), sessionId), responseListener);
    }
}
