// The account jobs' error paths that the code checks: wrong password, an empty required field, an account not verified yet, an e-mail already registered, an expired verification link.
package com.draledor.one.feature.mydriver.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.R;
import com.draledor.one.feature.mydriver.plugin.login.LoginFragment;
import com.draledor.one.feature.mydriver.plugin.registration.RegistrationFragment;
import com.draledor.one.feature.mydriver.plugin.registration.ShowRegistrationEvent;
import com.mydriver.stub.StubState;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthTokenStore;
import unnamed.UserConfirmationLink;

@RunWith(RobolectricTestRunner.class)
public class AccountErrorPathsTest {
    private final AccountApp app = new AccountApp();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    private void assertLoginError(LoginFragment login, String message) throws Exception {
        TextView error = login.requireView().findViewById(R.id.fragmentLoginErrorTextView);
        app.waitFor("the error", () -> error.getVisibility() == View.VISIBLE);
        assertEquals(message, error.getText().toString());
        assertNull(AccountApp.customer());
        assertNull(new AuthTokenStore(app.activity).getAuthToken());
        assertTrue(app.isShown(LoginFragment.class));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStaysLoggedOut() throws Exception {
        assertLoginError(app.logIn("demo@mydriver.example", "wrong"), "The email or the password is wrong");
    }

    @Test
    public void anEmptyRequiredFieldIsMarkedAndNothingIsSent() throws Exception {
        LoginFragment login = app.logIn("demo@mydriver.example", "");
        TextInputLayout password = login.requireView().findViewById(MyDriverIds.fragmentLoginPasswordTextInputLayout);
        assertNotNull(password.getError());
        assertNull(((TextInputLayout) login.requireView().findViewById(MyDriverIds.fragmentLoginUsernameTextInputLayout)).getError());
        app.settle();
        assertNull(AccountApp.customer());
    }

    @Test
    public void anAccountNotVerifiedYetCantLogIn() throws Exception {
        app.server.state().sendVerificationMail(app.server.state().findCustomer("demo@mydriver.example"));
        assertLoginError(app.logIn("demo@mydriver.example", "demo1234"),
                "Please confirm your email address first: follow the link of the mail we sent you");
    }

    @Test
    public void anEmailAlreadyRegisteredIsRefusedAndTheFormStays() throws Exception {
        app.post(new ShowRegistrationEvent());
        RegistrationFragment registration = app.shown(RegistrationFragment.class);
        AccountApp.register(app, registration, "demo@mydriver.example", "secret1", "Max", "Zweiter");

        app.settle();
        app.settle();
        app.settle();
        assertNull(AccountApp.customer());
        assertEquals("Mustermann", app.server.state().findCustomer("demo@mydriver.example").lastName);
        assertTrue(app.isShown(RegistrationFragment.class));
    }

    @Test
    public void anExpiredVerificationLinkVerifiesNothing() throws Exception {
        StubState state = app.server.state();
        StubState.Customer customer = state.addCustomer("late@example.com", "secret1", "m", "Lars", "Late", "+49893333");
        String token = state.sendVerificationMail(customer).token;
        long later = System.currentTimeMillis() + StubState.VERIFICATION_TOKEN_LIFETIME_MILLIS + 60_000;
        state.setClock(() -> later);
        new UserConfirmationLink(token).onStart();

        app.settle();
        app.settle();
        assertFalse(customer.verified);
        assertNull(AccountApp.customer());
        assertNull(new AuthTokenStore(app.activity).getAuthToken());
    }
}
