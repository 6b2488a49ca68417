// The payment SDK's public calls (PaymentApiManager) against the stand-in billing service.
package com.draledor.paymentsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.draledor.paymentsdk.api.model.Brand;
import com.draledor.paymentsdk.api.model.CardOwner;
import com.draledor.paymentsdk.api.model.Environment;
import com.draledor.paymentsdk.api.model.ErrorCode;
import com.draledor.paymentsdk.api.model.ExpirationDate;
import com.draledor.paymentsdk.api.model.PaymentInstrument;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationResponse;
import com.draledor.paymentsdk.api.model.PaymentSdkError;
import com.draledor.paymentsdk.restservice.ResponseReceivedListener;
import com.mydriver.stub.payment.PaymentStubServer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentApiManagerTest {

    private final PaymentStubServer server = new PaymentStubServer();
    private PaymentApiManager manager;

    @Before
    public void setUp() throws Exception {
        System.setProperty("paymentsdk.api.baseUrl", server.start());
        manager = new PaymentApiManager(new PaymentApiClientConfig(RuntimeEnvironment.getApplication(),
                Environment.SANDBOX, "en", "test", true));
    }

    @After
    public void tearDown() {
        System.clearProperty("paymentsdk.api.baseUrl");
        server.stop();
    }

    private static PaymentInstrumentRegistrationMessage card(String pan) {
        return new PaymentInstrumentRegistrationMessage(pan, Brand.VISA, "123", new ExpirationDate(12, 2030),
                new CardOwner(null, "Anna Berger", null, null, null, null, null, null, null, null, null, null));
    }

    @Test
    public void registerCardReturnsItsInstrumentAndToken() throws Exception {
        Result<PaymentInstrumentRegistrationResponse> result = new Result<>();
        manager.registerPaymentInstrument(card("4111 1111 1111 1111"), "sig", result);

        PaymentInstrument instrument = result.get().getPaymentInstrument();
        assertEquals("111", instrument.getLast3());
        assertEquals("411111*******111", instrument.getBin());
        assertEquals("Anna Berger", server.instrument(instrument.getToken()).getAsJsonObject("card_owner").get("name").getAsString());
    }

    @Test
    public void refusedCardRegistrationGivesTheMappedError() throws Exception {
        Result<PaymentInstrumentRegistrationResponse> result = new Result<>();
        manager.registerPaymentInstrument(card("4111 1111 1111 1112"), "sig", result);

        PaymentSdkError error = (PaymentSdkError) result.failure();
        assertEquals(ErrorCode.INVALID_CARD_NUMBER, error.getErrorCode());
        assertEquals(422, error.getHttpStatusCode());
        assertEquals("Invalid card number", error.getTitle());
    }

    @Test
    public void tokenizeCardBuildsTheInstrumentFromTheToken() throws Exception {
        Result<PaymentInstrument> result = new Result<>();
        manager.tokenizePaymentInstrument(card("5555555555554444"), "session-1", result);

        PaymentInstrument instrument = result.get();
        assertEquals("555555*******444", instrument.getBin());
        assertEquals(new ExpirationDate(12, 2030), instrument.getExpirationDate());
        assertEquals("5555555555554444", server.instrument(instrument.getToken()).get("number").getAsString());
    }

    /** The listener's answer, waited for. */
    static final class Result<T> implements ResponseReceivedListener<T> {
        private final CompletableFuture<T> future = new CompletableFuture<>();

        @Override
        public void onSuccess(T response) {
            future.complete(response);
        }

        @Override
        public void onFailure(Throwable error) {
            future.completeExceptionally(error);
        }

        T get() throws Exception {
            return future.get(10, TimeUnit.SECONDS);
        }

        Throwable failure() throws Exception {
            try {
                future.get(10, TimeUnit.SECONDS);
            } catch (ExecutionException e) {
                return e.getCause();
            }
            throw new AssertionError("expected a failure");
        }
    }
}
