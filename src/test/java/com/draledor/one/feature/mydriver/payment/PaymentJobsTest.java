// The payment jobs from the app's presenters and events, logged in, through the real controllers to the stand-in server (and the Adyen stand-ins) and back.
package com.draledor.one.feature.mydriver.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.draledor.app.kit.mydriver.model.MdBillingAddressForm;
import com.draledor.app.kit.mydriver.model.MdCreditCard;
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSResponse;
import com.draledor.app.kit.one.manager.payment.model.SoRedirectResponse;
import com.draledor.app.kit.one.manager.payment.model.Type;
import com.draledor.one.base.model.Product;
import com.draledor.one.base.persistence.UserSettings;
import com.draledor.one.base.plugincontroller.PaymentThreeDSActionDoHandleEvent;
import com.draledor.one.feature.mydriver.plugin.billingaddress.BillingAddressPresenter;
import com.draledor.one.feature.mydriver.plugin.billingaddress.BillingAddressView;
import com.draledor.one.feature.mydriver.plugin.countrycode.CountrySelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CountryCodesLoadedEvent;
import com.draledor.app.kit.mydriver.model.MdCountryCode;
import java.util.List;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.creditcard.AddCreditCardFragment;
import com.draledor.one.feature.mydriver.plugin.creditcard.AddCreditCardPresenter;
import com.draledor.one.feature.mydriver.plugin.creditcard.ShowCreditCardAddEvent;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase;
import com.draledor.one.feature.mydriver.plugin.creditcard.CreditCardView;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDoDeleteEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.DefaultPaymentMethodDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodDoDeleteEvent;
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsUpdatedEvent;
import com.mydriver.stub.StubState;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Card;
import unnamed.EventBus2;
import unnamed.Payment3dsLink;
import unnamed.ThreeDSCallback;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    private final AccountApp app = new AccountApp();
    private final StubState.Customer customer = app.server.state().findCustomer("demo@mydriver.example");
    private final StubState.Profile profile = customer.profiles.get(0);

    /** Logged in as the demo customer (a session token the app finds at start), home shown, customer loaded. */
    @Before
    public void logInAndStart() throws Exception {
        app.startLoggedIn();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The add-card screen sends the card encrypted; the server stores brand, last digits and expiry, and it becomes the default. */
    @Test
    public void addCreditCard() throws Exception {
        EventBus2.post(new ShowCreditCardAddEvent(profile.profileId, ProfileUseCase.SETTINGS));
        AddCreditCardFragment screen = app.shown(AddCreditCardFragment.class);
        type(screen, MyDriverIds.fragmentAddCreditCardCardOwnerEditText, "Max Mustermann");
        type(screen, MyDriverIds.fragmentAddCreditCardCardNumberEditText, "4111 1111 1111 1111");
        type(screen, MyDriverIds.fragmentAddCreditCardExpirationMonthEditText, "03");
        type(screen, MyDriverIds.fragmentAddCreditCardExpirationYearEditText, "2031");
        type(screen, MyDriverIds.fragmentAddCreditCardSecurityCodeEditText, "737");
        click(screen.requireView().findViewById(MyDriverIds.fragmentAddCreditCardSaveButton));

        app.waitFor("the default card", () -> profile.defaultPaymentMethodId != null);
        StubState.PaymentMethod stored = app.server.state().paymentMethods(customer).get(0);
        assertEquals("visa", stored.variant);
        assertEquals(1111, stored.lastFour);
        assertEquals(3, stored.expiryMonth);
        assertEquals(2031, stored.expiryYear);
        assertEquals(Long.valueOf(stored.id), profile.defaultPaymentMethodId);
        app.waitFor("the card screen to close", () -> app.activity.getSupportFragmentManager()
                .findFragmentByTag(AddCreditCardFragment.class.getName()) == null || !screen.isAdded());
    }

    /** Refused: the server refuses an expired card; nothing is stored, the screen stays with its progress ended. */
    @Test
    public void expiredCardIsRefused() throws Exception {
        RecordingCardView view = addCard("5555555555554444", "Max Mustermann", "01", "2020");

        app.waitFor("the refusal", () -> view.progressHidden);
        assertTrue(app.server.state().paymentMethods(customer).isEmpty());
        assertTrue(!view.detached && !view.succeeded);
    }

    /** Two cards listed with brand and last digits; the second made the default, the first deleted. */
    @Test
    public void listSetDefaultAndDeletePaymentMethods() throws Exception {
        StubState.PaymentMethod first = app.server.state().addPaymentMethod(customer, "visa", 1111, 12, 2030, "Max Mustermann");
        StubState.PaymentMethod second = app.server.state().addPaymentMethod(customer, "mc", 4444, 6, 2029, "Max Mustermann");
        Recorder listener = new Recorder();
        AtomicReference<MdPaymentMethodList> listed = listener.paymentMethods;
        EventBus2.getBus().register(listener);
        EventBus2.post(new PaymentMethodsDoUpdateEvent(profile.profileId));
        app.waitFor("the list", () -> listed.get() != null);
        EventBus2.getBus().unregister(listener);
        assertEquals(2, listed.get().size());
        assertEquals(MdCreditCard.Variant.VISA, listed.get().get(0).getCard().getVariant());
        assertEquals(1111, listed.get().get(0).getCard().getCardNumber());
        assertEquals(MdCreditCard.Variant.MASTER, listed.get().get(1).getCard().getVariant());
        assertEquals(4444, listed.get().get(1).getCard().getCardNumber());

        EventBus2.post(new DefaultPaymentMethodDoUpdateEvent(profile.profileId, second.id));
        app.waitFor("the default", () -> Long.valueOf(second.id).equals(profile.defaultPaymentMethodId));
        EventBus2.post(new PaymentMethodDoDeleteEvent(first.id));
        app.waitFor("the deletion", () -> app.server.state().paymentMethods(customer).size() == 1);
        assertEquals(second.id, app.server.state().paymentMethods(customer).get(0).id);
    }

    /** A billing address with a country picked from the list is added (and made the default), edited and deleted. */
    @Test
    public void addEditDeleteBillingAddress() throws Exception {
        RecordingAddressView view = new RecordingAddressView();
        Recorder countries = new Recorder();
        EventBus2.getBus().register(countries);
        BillingAddressPresenter presenter = new BillingAddressPresenter(view, profile.profileId, null, "");
        presenter.loadCountryCodes();
        app.waitFor("the country list", () -> countries.countries.get() != null);
        EventBus2.getBus().unregister(countries);
        MdCountryCode austria = null;
        for (MdCountryCode country : countries.countries.get()) {
            austria = "AT".equals(country.getIso()) ? country : austria;
        }
        // the row of the country list posts it
        EventBus2.post(new CountrySelectedEvent(austria));
        app.waitFor("the picked country", () -> "Austria".equals(view.countryName));

        presenter.submitForm(new MdBillingAddressForm(null, customer.customerId, null, "", "m", "Max", "Mustermann",
                "Kärntner Straße 1", "1010", "Wien", "", null, null));
        app.waitFor("the default address", () -> profile.defaultInvoiceAddressId != null);
        StubState.BillingAddress stored = app.server.state().billingAddresses(customer).get(0);
        assertEquals("AT", stored.countryCode);
        assertEquals("Wien", stored.city);
        assertEquals(Long.valueOf(stored.addressId), profile.defaultInvoiceAddressId);

        EventBus2.post(new BillingAddressDoUpdateEvent(new MdBillingAddressForm(stored.addressId, stored.groupId, null, "",
                "m", "Max", "Mustermann", "Graben 2", "1010", "Wien", "", "AT", "AT")));
        app.waitFor("the edit", () -> "Graben 2".equals(stored.address1));
        EventBus2.post(new BillingAddressDoDeleteEvent(stored.addressId));
        app.waitFor("the deletion", () -> app.server.state().billingAddresses(customer).isEmpty());
        assertNull(profile.defaultInvoiceAddressId);
        presenter.stop();
    }

    /** 3DS1: the bank's page returns through the deep link (Payment3dsLink) with PaRes and MD for the callback. */
    @Test
    public void threeDSRedirectComesBackThroughTheDeepLink() throws Exception {
        new UserSettings(app.activity).setPaymentThreeDSOnboardingShown(true);
        RecordingThreeDSCallback callback = new RecordingThreeDSCallback();
        EventBus2.post(new PaymentThreeDSActionDoHandleEvent(new SoPaymentThreeDSResponse(Type.REDIRECT_SHOPPER,
                new SoRedirectResponse("https://bank.example/3ds?tx=1"), null, "payment-2"), Product.RIDE, callback));
        app.settle();
        assertNotNull(shadowOf(app.activity).getNextStartedActivity());

        new Payment3dsLink(Uri.parse("https://www.mydriver.com/payment3DS/ride?PaRes=pa-res-1&MD=md-1")).onStart();
        app.waitFor("the redirect result", () -> callback.challenge.get() != null);
        assertEquals("pa-res-1", callback.challenge.get().getPaymentActionResult().getRedirect().getPaymentAuthenticationResponse());
        assertEquals("md-1", callback.challenge.get().getPaymentActionResult().getRedirect().getMerchantData());
    }

    // region helpers

    private static void type(androidx.fragment.app.Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
    }

    private RecordingCardView addCard(String number, String holder, String month, String year) throws Exception {
        RecordingCardView view = new RecordingCardView();
        AddCreditCardPresenter presenter = new AddCreditCardPresenter(view, profile.profileId);
        presenter.onRetry();
        presenter.addCreditCard(new Card.Builder().setNumber(number).setOwner(holder).setExpirationMonth(month)
                .setExpirationYear(year).setSecurityCode("737").setCreatedAt(new Date()).build());
        return view;
    }

    static final class RecordingCardView implements CreditCardView {
        volatile boolean detached;
        volatile boolean succeeded;
        volatile boolean progressHidden;

        @Override public void detachFragment() { detached = true; }
        @Override public void hideProgress() { progressHidden = true; }
        @Override public void showError() { }
        @Override public void showProgress() { }
        @Override public void showSuccessMessage() { succeeded = true; }
    }

    static final class RecordingAddressView implements BillingAddressView {
        volatile String countryName;

        @Override public void showCountryName(String countryName) { this.countryName = countryName; }
        @Override public void showTextStateInput() { }
        @Override public void hideLoading() { }
        @Override public void showLoading() { }
        @Override public void reloadBillingAddress() { }
        @Override public void showStateSpinner() { }
        @Override public void showStateCode(String countryCode) { }
    }

    public static final class Recorder {
        final AtomicReference<MdPaymentMethodList> paymentMethods = new AtomicReference<>();
        final AtomicReference<List<MdCountryCode>> countries = new AtomicReference<>();

        @Subscribe
        public void onEvent(PaymentMethodsUpdatedEvent event) {
            paymentMethods.set(event.getPaymentMethods());
        }

        @Subscribe
        public void onEvent(CountryCodesLoadedEvent event) {
            countries.set(new java.util.ArrayList<>(event.getCountryCodes()));
        }
    }

    static final class RecordingThreeDSCallback extends ThreeDSCallback {
        final AtomicReference<SoPaymentThreeDSRequest> challenge = new AtomicReference<>();

        RecordingThreeDSCallback() {
            super(Product.RIDE);
        }

        @Override
        public void startChallenge(SoPaymentThreeDSRequest threeDSRequest) {
            challenge.set(threeDSRequest);
        }
    }

    /** Clicks the view or the nearest parent that takes clicks (a list row). */
    private void click(View view) throws InterruptedException {
        View target = view;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing clickable around the view", target);
        target.performClick();
        app.settle();
    }

    // endregion
}
