// Profile details with the employee id, payment methods and billing addresses through the profile details screen, from the app's settings.
package com.draledor.one.feature.mydriver.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.billingaddress.BillingAddressFormFragment;
import com.draledor.one.feature.mydriver.plugin.countrycode.CountrySelectFragment;
import com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsFragment;
import com.draledor.one.feature.mydriver.plugin.customersettings.ShowCustomerSettingsEvent;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileDetailsFragment;
import com.draledor.one.feature.mydriver.plugin.profileselection.ProfileSelectionFragment;
import com.draledor.one.feature.mydriver.plugin.profileselection.ShowProfileSelectionEvent;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ShowProfileDetailsEvent;
import com.mydriver.stub.StubState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private final AccountApp app = new AccountApp();

    @After
    public void stop() {
        app.stop();
    }

    private StubState.Customer demo() {
        return app.server.state().findCustomer("demo@mydriver.example");
    }

    /** The settings' payments item opens the profile details; they list the cards; the second is made the default, the first deleted. */
    @Test
    public void paymentMethodsFromTheProfileDetails() throws Exception {
        StubState.PaymentMethod first = app.server.state().addPaymentMethod(demo(), "visa", 1111, 12, 2030, "Max Mustermann");
        StubState.PaymentMethod second = app.server.state().addPaymentMethod(demo(), "mc", 4444, 6, 2029, "Max Mustermann");
        app.startLoggedIn();
        app.post(new ShowCustomerSettingsEvent());
        CustomerSettingsFragment settings = app.shown(CustomerSettingsFragment.class);
        RecyclerView items = settings.requireView().findViewById(MyDriverIds.fragmentCustomerSettingsDefaultItemsRecyclerView);
        app.waitFor("the items", () -> items.getChildCount() > 4);
        items.getChildAt(4).findViewById(MyDriverIds.genericListItemContainer).performClick();
        ProfileDetailsFragment details = app.shown(ProfileDetailsFragment.class);

        RecyclerView payments = details.requireView().findViewById(MyDriverIds.fragmentProfileDetailsPaymentMethodsRecyclerView);
        app.waitFor("both cards", () -> payments.getChildCount() == 2);
        assertTrue(AccountApp.texts(payments).toString(), AccountApp.texts(payments).contains("Visa"));
        assertTrue(AccountApp.texts(payments).toString(), AccountApp.texts(payments).contains("••••  ••••  ••••  4444\n06/29"));

        tap(payments.getChildAt(1), MyDriverIds.viewEditPanelCheckButton);
        app.waitFor("the second card the default", () -> Long.valueOf(second.id).equals(defaultPaymentOf(demo())));
        app.waitFor("the customer reloaded", () -> Long.valueOf(second.id).equals(AccountApp.customer().getProfiles().get(0).getDefaultPaymentMethodId()));
        tap(payments.getChildAt(0), MyDriverIds.viewEditPanelDeleteButton);
        app.waitFor("the first card deleted", () -> app.server.state().paymentMethods(demo()).size() == 1);
        app.waitFor("one card listed", () -> payments.getChildCount() == 1);
        assertEquals(second.id, app.server.state().paymentMethods(demo()).get(0).id);
    }

    /** A corporate profile's details ask for the employee id; saved, the server keeps it and the screen closes. */
    @Test
    public void employeeIdOfTheCorporateProfile() throws Exception {
        StubState.Profile corporate = app.server.state().addCorporateProfile(demo(), "Acme GmbH", 77L);
        app.startLoggedIn();
        MdProfile profile = AccountApp.customer().getProfiles().get(1);
        app.post(new ShowProfileDetailsEvent(profile, AccountApp.customer(), "settings", ProfileUseCase.SETTINGS));
        ProfileDetailsFragment details = app.shown(ProfileDetailsFragment.class);
        assertEquals(View.VISIBLE, details.requireView().findViewById(MyDriverIds.fragmentProfileDetailsEmployeeIdTextInputLayout).getVisibility());

        AccountApp.type(details, MyDriverIds.fragmentProfileDetailsEmployeeIdEditText, "E-42");
        app.click(details, MyDriverIds.fragmentProfileDetailsSaveButton);
        app.waitFor("the saved employee id", () -> "E-42".equals(corporate.employeeId));
        app.waitFor("the screen to close", () -> !app.isShown(ProfileDetailsFragment.class));
    }

    /** The profile details' add address opens the form, the country is picked from the list, saved it is
     *  listed as the default; edited from its row, then deleted. */
    @Test
    public void billingAddressFromTheProfileDetails() throws Exception {
        app.startLoggedIn();
        app.post(new ShowProfileDetailsEvent(AccountApp.customer().getProfiles().get(0), AccountApp.customer(), "settings", ProfileUseCase.SETTINGS));
        ProfileDetailsFragment details = app.shown(ProfileDetailsFragment.class);
        app.click(details, MyDriverIds.fragmentProfileDetailsAddAddressButton);
        BillingAddressFormFragment form = app.shown(BillingAddressFormFragment.class);
        AccountApp.type(form, MyDriverIds.fragmentBillingAddressFormFirstNameEditText, "Max");
        AccountApp.type(form, MyDriverIds.fragmentBillingAddressFormLastNameEditText, "Mustermann");
        AccountApp.type(form, MyDriverIds.fragmentBillingAddressFormStreetEditText, "Kärntner Straße 1");
        AccountApp.type(form, MyDriverIds.fragmentBillingAddressFormZipCodeEditText, "1010");
        AccountApp.type(form, MyDriverIds.fragmentBillingAddressFormCityEditText, "Wien");
        app.click(form, MyDriverIds.fragmentBillingAddressFormCountryEditText);
        CountrySelectFragment countries = app.shown(CountrySelectFragment.class);
        app.waitFor("the country list", () -> AccountApp.texts(countries.requireView()).contains("Austria"));
        app.clickText(countries.requireView(), "Austria");
        app.waitFor("the picked country", () -> "Austria".equals(((android.widget.TextView) form.requireView()
                .findViewById(MyDriverIds.fragmentBillingAddressFormCountryEditText)).getText().toString()));
        app.click(form, MyDriverIds.fragmentBillingAddressFormSaveButton);

        app.waitFor("the stored default address", () -> demo().profiles.get(0).defaultInvoiceAddressId != null);
        StubState.BillingAddress stored = app.server.state().billingAddresses(demo()).get(0);
        assertEquals("AT", stored.countryCode);
        RecyclerView addresses = details.requireView().findViewById(MyDriverIds.fragmentProfileDetailsAddressesRecyclerView);
        app.waitFor("the address listed", () -> AccountApp.texts(addresses).toString().contains("Kärntner Straße 1"));
        assertTrue(AccountApp.texts(addresses).toString(), AccountApp.texts(addresses).contains("Kärntner Straße 1, 1010 Wien, AT"));

        tap(addresses.getChildAt(0), MyDriverIds.viewEditPanelEditButton);
        BillingAddressFormFragment edit = app.shown(BillingAddressFormFragment.class);
        AccountApp.type(edit, MyDriverIds.fragmentBillingAddressFormStreetEditText, "Graben 2");
        app.click(edit, MyDriverIds.fragmentBillingAddressFormSaveButton);
        app.waitFor("the edit", () -> "Graben 2".equals(stored.address1));
        app.waitFor("the edit listed", () -> AccountApp.texts(addresses).toString().contains("Graben 2"));

        tap(addresses.getChildAt(0), MyDriverIds.viewEditPanelDeleteButton);
        app.waitFor("the deletion", () -> app.server.state().billingAddresses(demo()).isEmpty());
        app.waitFor("no address listed", () -> addresses.getChildCount() == 0);
    }

    /** The profile selection lists the private and the corporate profile; the corporate one picked and selected becomes the active profile. */
    @Test
    public void switchToTheCorporateProfile() throws Exception {
        StubState.Profile corporate = app.server.state().addCorporateProfile(demo(), "Acme GmbH", 77L);
        app.startLoggedIn();
        app.post(new ShowProfileSelectionEvent(AccountApp.customer(), true, null, "offers"));
        ProfileSelectionFragment selection = app.shown(ProfileSelectionFragment.class);
        RecyclerView profiles = selection.requireView().findViewById(MyDriverIds.fragmentProfileSelectionRecyclerView);
        app.waitFor("both profiles", () -> profiles.getChildCount() == 2);
        assertTrue(AccountApp.texts(profiles).toString(), AccountApp.texts(profiles).contains("Acme GmbH"));

        app.clickText(profiles, "Acme GmbH");
        app.click(selection, MyDriverIds.fragmentProfileSelectionSelectButton);
        app.waitFor("the corporate profile active", () -> demo().activeProfileId == corporate.profileId);
        app.waitFor("the customer reloaded", () -> AccountApp.customer().getActiveProfileId() == corporate.profileId);
        app.waitFor("the selection to close", () -> !app.isShown(ProfileSelectionFragment.class));
    }

    /** Taps an action of a list row (the buttons behind its swipe layer). */
    private void tap(View row, int id) throws InterruptedException {
        row.findViewById(id).performClick();
        app.settle();
    }

    private static Long defaultPaymentOf(StubState.Customer customer) {
        return customer.profiles.get(0).defaultPaymentMethodId;
    }
}
