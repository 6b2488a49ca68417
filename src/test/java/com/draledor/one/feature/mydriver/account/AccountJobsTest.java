// The account jobs from the app's own screens and events, through the real controllers and managers to the stand-in server and back.
package com.draledor.one.feature.mydriver.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationWidget;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsFragment;
import com.draledor.one.feature.mydriver.plugin.customersettings.ShowCustomerSettingsEvent;
import com.draledor.one.feature.mydriver.plugin.createaccount.CreateAccountFragment;
import com.draledor.one.feature.mydriver.plugin.customeraccount.CustomerAccountFragment;
import com.draledor.one.feature.mydriver.plugin.resetpassword.ResetPasswordFragment;
import com.draledor.one.feature.mydriver.plugin.login.LoginFragment;
import com.draledor.one.feature.mydriver.plugin.registration.RegistrationFragment;
import com.mydriver.stub.StubState;
import com.draledor.one.feature.mydriver.plugin.login.ShowLoginEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AuthTokenStore;
import unnamed.UserConfirmationLink;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final AccountApp app = new AccountApp();
    @Rule
    public final TestName name = new TestName();

    @Before
    public void start() throws Exception {
        if (name.getMethodName().equals("restoreSession")) {
            return;
        }
        if (name.getMethodName().startsWith("loggedIn")) {
            app.startLoggedIn();
        } else {
            app.start();
        }
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The Log in tab's log in screen sends the credentials; the token is stored and the customer loaded; the tab, now
     *  "Account", shows the customer's settings, and back on Ride the ride sheet is there again. */
    @Test
    public void logIn() throws Exception {
        app.tapAccountTab();
        app.click(app.shown(CreateAccountFragment.class), MyDriverIds.fragmentCreateAccountLoginTextView);
        LoginFragment login = app.shown(LoginFragment.class);
        AccountApp.type(login, MyDriverIds.fragmentLoginUsernameEditText, "demo@mydriver.example");
        AccountApp.type(login, MyDriverIds.fragmentLoginPasswordEditText, "demo1234");
        app.click(login, MyDriverIds.fragmentLoginButton);

        app.waitFor("the customer", () -> AccountApp.customer() != null);
        assertEquals("Max", AccountApp.customer().getFirstName());
        String token = new AuthTokenStore(app.activity).getAuthToken();
        assertNotNull(token);
        assertEquals("demo@mydriver.example", app.server.state().customerForToken(token).email);
        app.waitFor("the log in screen to close", () -> !app.isShown(LoginFragment.class));

        CustomerSettingsFragment settings = app.shown(CustomerSettingsFragment.class);
        app.waitFor("the title", () -> AccountApp.texts(settings.requireView()).contains("Hello Max Mustermann"));
        BottomNavigationWidget tabs = AccountApp.find(app.activity.getWindow().getDecorView(), BottomNavigationWidget.class);
        assertTrue(AccountApp.texts(tabs).contains("Account"));
        app.activity.onBackPressed();
        tabs.getTabAt(2).select();
        app.waitFor("the ride sheet", () -> app.activity.findViewById(MyDriverIds.viewRideHomeBottomSheetEnterDestinationTextView) != null);
    }

    /** A token stored by an earlier session is used at start: the customer is loaded without logging in. */
    @Test
    public void restoreSession() throws Exception {
        String token = app.server.state().issueToken(app.server.state().findCustomer("demo@mydriver.example"));
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(token);
        app.start();

        app.waitFor("the customer", () -> AccountApp.customer() != null);
        assertEquals("Mustermann", AccountApp.customer().getLastName());
    }

    /** The home's account tab shows the settings of the logged-in customer, titled with the name. */
    @Test
    public void loggedInAccountTabShowsTheSettings() throws Exception {
        app.tapAccountTab();
        CustomerSettingsFragment settings = app.shown(CustomerSettingsFragment.class);
        app.waitFor("the title", () -> AccountApp.texts(settings.requireView()).contains("Hello Max Mustermann"));
        RecyclerView items = settings.requireView().findViewById(MyDriverIds.fragmentCustomerSettingsDefaultItemsRecyclerView);
        assertTrue(items.getAdapter().getItemCount() >= 4);
    }

    /** Log out in the settings: the token is forgotten, the customer dropped, the settings closed. */
    @Test
    public void loggedInLogOut() throws Exception {
        app.post(new ShowCustomerSettingsEvent());
        CustomerSettingsFragment settings = app.shown(CustomerSettingsFragment.class);
        app.click(settings, MyDriverIds.fragmentCustomerSettingsLogoutButton);

        app.waitFor("the customer to go", () -> AccountApp.customer() == null);
        assertNull(new AuthTokenStore(app.activity).getAuthToken());
        app.waitFor("the settings to close", () -> !app.isShown(CustomerSettingsFragment.class));
    }

    /** The account tab leads a new user to create an account; the stand-in stores it unverified, mails the link, and the app holds the new customer. */
    @Test
    public void createAccount() throws Exception {
        app.tapAccountTab();
        CreateAccountFragment createAccount = app.shown(CreateAccountFragment.class);
        app.click(createAccount, MyDriverIds.fragmentCreateAccountSignInButton);
        RegistrationFragment registration = app.shown(RegistrationFragment.class);
        AccountApp.register(app, registration, "new@example.com", "secret1", "Nina", "Neu");

        app.waitFor("the new customer", () -> AccountApp.customer() != null);
        assertEquals("Nina", AccountApp.customer().getFirstName());
        StubState.Customer stored = app.server.state().findCustomer("new@example.com");
        assertFalse(stored.verified);
        assertEquals("+49891111", stored.phone);
        assertNotNull(app.server.state().lastMail("new@example.com"));
        app.waitFor("the registration to close", () -> !app.isShown(RegistrationFragment.class));
    }

    /** The link of the verification mail verifies the account and logs the customer in. */
    @Test
    public void verifyByTheMailsLink() throws Exception {
        StubState state = app.server.state();
        StubState.Customer customer = state.addCustomer("vera@example.com", "secret1", "f", "Vera", "Link", "+49892222");
        String link = state.sendVerificationMail(customer).link;
        new UserConfirmationLink(android.net.Uri.parse(link).getQueryParameter("token")).onStart();

        app.waitFor("the verified customer", () -> AccountApp.customer() != null);
        assertEquals("Vera", AccountApp.customer().getFirstName());
        assertTrue(customer.verified);
    }

    /** The log in screen's link leads to the reset form; the stand-in mails a reset link and the form closes. */
    @Test
    public void resetPassword() throws Exception {
        app.post(new ShowLoginEvent());
        app.click(app.shown(LoginFragment.class), MyDriverIds.fragmentLoginForgotPasswordButton);
        ResetPasswordFragment reset = app.shown(ResetPasswordFragment.class);
        AccountApp.type(reset, MyDriverIds.fragmentResetPasswordEmailEditText, "demo@mydriver.example");
        app.click(reset, MyDriverIds.fragmentResetPasswordButton);

        app.waitFor("the reset mail", () -> app.server.state().lastMail("demo@mydriver.example") != null);
        assertEquals("passwordReset", app.server.state().lastMail("demo@mydriver.example").kind);
        app.waitFor("the form to close", () -> !app.isShown(ResetPasswordFragment.class));
    }

    /** The settings' "My account" opens the personal data form; it changes the name on the server and the app holds the changed customer. */
    @Test
    public void loggedInChangeTheName() throws Exception {
        app.post(new ShowCustomerSettingsEvent());
        CustomerSettingsFragment settings = app.shown(CustomerSettingsFragment.class);
        RecyclerView items = settings.requireView().findViewById(MyDriverIds.fragmentCustomerSettingsDefaultItemsRecyclerView);
        app.waitFor("the items", () -> items.getChildCount() > 0);
        items.getChildAt(0).findViewById(MyDriverIds.genericListItemContainer).performClick();
        CustomerAccountFragment account = app.shown(CustomerAccountFragment.class);
        AccountApp.type(account, MyDriverIds.fragmentCustomerAccountFirstNameEditText, "Moritz");
        app.click(account, MyDriverIds.fragmentCustomerAccountSaveButton);

        app.waitFor("the changed customer", () -> "Moritz".equals(AccountApp.customer().getFirstName()));
        assertEquals("Moritz", app.server.state().findCustomer("demo@mydriver.example").firstName);
        app.waitFor("the form to close", () -> !app.isShown(CustomerAccountFragment.class));
    }
}
