// Md* requests through the real managers and MyDriverApiService to the stub MyDriver API and back.
package com.draledor.app.kit.mydriver.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.draledor.app.kit.mydriver.manager.authentication.MdAuthTokenManager;
import com.draledor.app.kit.mydriver.manager.customer.CustomerManagerImpl;
import com.draledor.app.kit.mydriver.model.MdAppEnvironment;
import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdServiceConfig;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.feature.mydriver.kit.model.error.MdUnauthorizedException;
import com.mydriver.stub.MyDriverStubServer;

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

import unnamed.MyDriverApiService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDriverApiStubTest {

    private final MyDriverStubServer server = new MyDriverStubServer();
    private MdServiceConfig config;
    private MyDriverApiService api;

    @Before
    public void setUp() throws Exception {
        server.state().addCustomer("anna@example.com", "s3cret", "f", "Anna", "Berger", "+49891234");
        System.setProperty("mydriver.api.baseUrl", server.start());
        config = new MdServiceConfig(RuntimeEnvironment.getApplication(), MdAppEnvironment.STAGING, "en",
                null, null, null, null, false);
        api = new MyDriverApiService(config);
    }

    @After
    public void tearDown() {
        System.clearProperty("mydriver.api.baseUrl");
        server.stop();
    }

    @Test
    public void logInThenLoadTheCustomer() throws Exception {
        Result<MdAuthenticationToken> token = new Result<>();
        new MdAuthTokenManager(api).requestAuthToken("anna@example.com", "s3cret", "en", "test", token);
        String hash = token.get().getHash();
        assertFalse(hash.isEmpty());

        config.setAuthToken(hash);
        Result<MdCustomer> customer = new Result<>();
        new CustomerManagerImpl(api).getAuthenticatedCustomer(customer);
        assertEquals("Anna", customer.get().getFirstName());
        assertEquals("anna@example.com", customer.get().getEmail());
        assertEquals(customer.get().getActiveProfileId(), customer.get().getActiveProfile().getProfileId());
    }

    @Test
    public void aWrongPasswordFailsAsUnauthorizedWithTheServersError() throws Exception {
        Result<MdAuthenticationToken> token = new Result<>();
        new MdAuthTokenManager(api).requestAuthToken("anna@example.com", "wrong", "en", "test", token);
        Throwable error = token.failure();
        assertTrue(String.valueOf(error), error instanceof MdUnauthorizedException);
        MdUnauthorizedException unauthorized = (MdUnauthorizedException) error;
        assertEquals(401, unauthorized.getStatusCode());
        assertEquals("invalidCredentials", unauthorized.getServerError().getErrorConstant());
    }

    /** The callback's outcome; the service calls back on its own executor. */
    private static final class Result<T> implements RequestCallback<T> {
        private final CompletableFuture<T> future = new CompletableFuture<>();

        @Override
        public void onSuccess(T result) {
            future.complete(result);
        }

        @Override
        public void onFailure(Throwable error) {
            future.completeExceptionally(error);
        }

        @Override
        public void onCanceled(Throwable error) {
            future.cancel(false);
        }

        T get() throws Exception {
            return future.get(20, TimeUnit.SECONDS);
        }

        Throwable failure() throws Exception {
            try {
                T result = future.get(20, TimeUnit.SECONDS);
                throw new AssertionError("succeeded: " + result);
            } catch (ExecutionException e) {
                return e.getCause();
            }
        }
    }
}
