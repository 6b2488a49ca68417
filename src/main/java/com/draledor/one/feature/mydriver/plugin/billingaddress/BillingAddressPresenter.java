/*
 * Drives a billing address form: it loads country codes, preselects a country, switches the state
 * input between spinner and text, and submits the form over the event bus as a create or update
 * request. loadCountryCodes registers the presenter and must run before any result handler can
 * fire; stop unregisters it and hides loading. The country always comes from the user's selection
 * first and falls back to the existing address's code. A successful create refreshes the address
 * list, makes the new address the default and reloads the customer, and only then hides loading.
 * Failure handlers hide loading too.
 */
package com.draledor.one.feature.mydriver.plugin.billingaddress;

import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBillingAddressForm;
import com.draledor.app.kit.mydriver.model.MdCountryCode;
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.countrycode.CountrySelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressCreatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDoCreateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDoCreateFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressUpdateFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressesDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CountryCodesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CountryCodesLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.DefaultBillingAddressDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.DefaultBillingAddressDoUpdateFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.DefaultBillingAddressUpdatedEvent;

import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BillingAddressPresenter extends BasePresenter {
    private final BillingAddressView view;
    /**
     * Passed through unchanged in the address-list refresh and default-address events.
     */
    private final int position;
    /**
     * May be null for a new address; it then supplies no fallback country code and no group.
     */
    private final MdBillingAddress billingAddress;
    /**
     * Used only to preselect a country when the address has no country code of its own.
     */
    private final String currentLocationCountryCode;
    /**
     * Null until a loaded country code matches or the user picks a country; null makes the code
     * fall back to the address's country.
     */
    private MdCountryCode selectedCountry;

    public BillingAddressPresenter(BillingAddressView view, int position, MdBillingAddress billingAddress, String currentLocationCountryCode) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(currentLocationCountryCode, "currentLocationCountryCode");
        this.view = view;
        this.position = position;
        this.billingAddress = billingAddress;
        this.currentLocationCountryCode = currentLocationCountryCode;
    }

    // US addresses pick the state from a list, other countries enter it as text
    private void updateStateVisibility() {
        String iso = this.selectedCountry != null ? this.selectedCountry.getIso() : null;
        // The comparison ignores case, so "US" and "us" both show the spinner; a null iso, meaning
        // no country is selected yet, shows the text input.
        if(StringsKt.equals("us", iso, true)) {
            this.view.showStateSpinner();
        } else {
            this.view.showTextStateInput();
        }

    }

    /**
     * Loading is shown here and hidden later by whichever success or failure handler ends the
     * request.
     */
    public final void submitForm(MdBillingAddressForm billingAddressForm) {
        Intrinsics.checkParameterIsNotNull(billingAddressForm, "billingAddressForm");
        this.view.showLoading();
        String empty = "";
        // Fallback order is selected iso, then the address's country code, then "". For example,
        // with no selection and a null address, the form is sent with "".
        String countryCode = this.selectedCountry != null?this.selectedCountry.getIso():null;
        String country;
        if(countryCode == null) {
            country = this.billingAddress != null?this.billingAddress.getCountryCode():null;
            countryCode = country != null?country:empty;
        }

        billingAddressForm.setCountryCode(countryCode);
        // The country field is filled by the same rule as the country code, so both hold the same
        // ISO value.
        country = this.selectedCountry != null?this.selectedCountry.getIso():null;
        if(country == null) {
            String addressCountryCode = this.billingAddress != null?this.billingAddress.getCountryCode():null;
            country = addressCountryCode != null?addressCountryCode:empty;
        }

        billingAddressForm.setCountry(country);
        // Keeps the existing address's group on update; a new address (null billingAddress) sends
        // null.
        billingAddressForm.setGroup(this.billingAddress != null?this.billingAddress.getGroup():null);
        // A form without an address id is treated as a new address and created; otherwise the
        // existing one is updated.
        if(billingAddressForm.getAddressId() == null) {
            this.post((Object)(new BillingAddressDoCreateEvent(billingAddressForm)));
        } else {
            this.post((Object)(new BillingAddressDoUpdateEvent(billingAddressForm)));
        }

    }

    /**
     * Unlike submitForm, there is no "" fallback here, so the view receives null when neither a
     * selection nor an address country exists.
     */
    public final void updateCountryCode() {
        BillingAddressView view = this.view;
        String iso = this.selectedCountry != null?this.selectedCountry.getIso():null;
        if(iso == null) {
            iso = this.billingAddress != null?this.billingAddress.getCountryCode():null;
        }

        view.showStateCode(iso);
    }

    public final void loadCountryCodes() {
        // Registering before posting means the presenter is already subscribed when the
        // CountryCodesLoadedEvent comes back.
        this.register();
        this.post((Object)(new CountryCodesDoLoadEvent()));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(CountryCodesLoadedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String addressCountryCode = this.billingAddress != null?this.billingAddress.getCountryCode():null;
        // An existing address's country wins over the current location's country.
        String countryCode = addressCountryCode != null?addressCountryCode:this.currentLocationCountryCode;
        Iterator iterator = event.getCountryCodes().iterator();

        Object candidate;
        // Linear search for the first code whose iso matches ignoring case; candidate ends null if
        // the list is exhausted. For example, "de" matches an entry with iso "DE".
        do {
            if(!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while(!StringsKt.equals(((MdCountryCode)candidate).getIso(), countryCode, true));

        MdCountryCode country = (MdCountryCode)candidate;
        // With no match, the selection, shown country name and state input stay as they were.
        if(country != null) {
            this.selectedCountry = country;
            this.view.showCountryName(country.getName());
            this.updateStateVisibility();
        }

    }

    public final void stop() {
        // After this no further results reach the presenter, so an in-flight request will not hide
        // loading by itself; it is hidden here instead.
        this.unregister();
        this.view.hideLoading();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BillingAddressCreatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Loading stays visible: the flow continues through the default-address update and the
        // customer reload before CustomerUpdatedEvent hides it.
        this.post((Object)(new BillingAddressesDoUpdateEvent(this.position)));
        MdBillingAddress address = event.getBillingAddress();
        this.post(new DefaultBillingAddressDoUpdateEvent(this.position, address.getAddressId()));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BillingAddressUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // An update does not touch the default address, so the form finishes here without
        // reloading the customer.
        this.post((Object)(new BillingAddressesDoUpdateEvent(this.position)));
        this.view.hideLoading();
        this.view.reloadBillingAddress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BillingAddressUpdateFailureEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.view.hideLoading();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(DefaultBillingAddressDoUpdateFailureEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The address was already created, so the form still reloads even though making it the
        // default failed.
        this.view.hideLoading();
        this.view.reloadBillingAddress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(DefaultBillingAddressUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Reloading the customer leads to CustomerUpdatedEvent, which ends the create flow.
        this.post((Object)(new CustomerDoLoadEvent(null, 1, null)));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(CustomerUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.view.hideLoading();
        this.view.reloadBillingAddress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BillingAddressDoCreateFailureEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.view.hideLoading();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(CountrySelectedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The user's choice replaces any preselected country and from now on governs submitForm,
        // updateCountryCode and the state input type.
        this.selectedCountry = event.getCountry();
        this.view.showCountryName(event.getCountry().getName());
        this.updateStateVisibility();
    }
}
