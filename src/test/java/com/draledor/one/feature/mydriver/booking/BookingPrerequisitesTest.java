// A corporate booking's trip description and cost centre, a booking's additional info (phone with prefix, comment).
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.draledor.app.kit.mydriver.model.MdCostCenterReference;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTripOption;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.additionalinfo.AdditionalInfoFragment;
import com.draledor.one.feature.mydriver.plugin.corporatedetails.CorporateDetailsFragment;
import com.draledor.one.feature.mydriver.plugin.countrycode.PhonePrefixSelectFragment;
import com.draledor.one.feature.mydriver.plugin.tripdescription.TripDescriptionFragment;
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowCorporateDetailsEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowEnterPhoneNumberEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationCorporateDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationPrerequisite;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationRequirementsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationSource;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.google.gson.Gson;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public final class BookingPrerequisitesTest {
    private final AccountApp app = new AccountApp();

    @Before
    public void startLoggedInWithTheCorporateProfile() throws Exception {
        StubState.Customer demo = app.server.state().findCustomer("demo@mydriver.example");
        StubState.Profile corporate = app.server.state().addCorporateProfile(demo, "Acme GmbH", 77L);
        demo.activeProfileId = corporate.profileId;
        corporate.defaultPaymentMethodId = app.server.state().addPaymentMethod(demo, "visa", 1111, 12, 2030, "Max Mustermann").id;
        app.startLoggedIn();
        EventBus2.getBus().register(this);
    }

    @After
    public void stop() {
        EventBus2.getBus().unregister(this);
        app.stop();
    }

    @Subscribe
    public void onEvent(ReservationDoValidateFailureEvent event) { app.events.add(event); }

    /** The corporate details screen asks for the trip description (a list) and a cost centre; saved, both are in the reservation. */
    @Test
    public void tripDescriptionAndCostCentreGoIntoTheReservation() throws Exception {
        EventBus2.post(new BookingFlowShowCorporateDetailsEvent());
        CorporateDetailsFragment details = app.shown(CorporateDetailsFragment.class);
        app.waitFor("the cost centre input", () -> details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsCostCenterView).getVisibility() == View.VISIBLE);
        app.click(details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsTripDescriptionEditText));
        TripDescriptionFragment options = app.shown(TripDescriptionFragment.class);
        app.waitFor("the options", () -> AccountApp.texts(options.requireView()).contains("Customer meeting"));
        app.clickText(options.requireView(), "Customer meeting");
        app.waitFor("the picked description", () -> "Customer meeting".equals(AccountApp.text(details.requireView(), MyDriverIds.fragmentCorporateDetailsTripDescriptionEditText)));
        app.click(details.requireView().findViewById(MyDriverIds.viewCostCenterAddButton));
        ((EditText) details.requireView().findViewById(MyDriverIds.viewCostCenterLayoutEditText)).setText("CC-4711");
        app.click(details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsSaveButton));

        MdReservation reservation = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation();
        assertEquals("MEETING", reservation.getTripDescription().getKey());
        assertEquals("CC-4711", reservation.getCostCenterReferences().get(0).getCode());
        assertEquals(100, reservation.getCostCenterReferences().get(0).getValue());
    }

    /** The reservation's cost centres, one of them at 0 %, show again on the screen and are saved back with their amounts. */
    @Test
    public void savedCostCentresWithAZeroAmountAreSavedAgain() throws Exception {
        EventBus2.post(new ReservationCorporateDetailsUpdatedEvent(Arrays.asList(new MdCostCenterReference("CC-4711", 100),
                new MdCostCenterReference("CC-0815", 0)), new MdTripOption("MEETING", "Customer meeting")));
        EventBus2.post(new BookingFlowShowCorporateDetailsEvent());
        CorporateDetailsFragment details = app.shown(CorporateDetailsFragment.class);
        app.waitFor("the cost centres", () -> AccountApp.texts(details.requireView()).contains("CC-0815"));
        app.click(details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsSaveButton));

        app.waitFor("the screen to close", () -> app.fragment(CorporateDetailsFragment.class) == null);
        List<MdCostCenterReference> saved = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation().getCostCenterReferences();
        assertEquals(2, saved.size());
        assertEquals(100, saved.get(0).getValue());
        assertEquals(0, saved.get(1).getValue());
    }

    /** Rule: the corporate profile's trip description is mandatory: saving without it is refused, and so is the booking. */
    @Test
    public void aMissingTripDescriptionIsRefused() throws Exception {
        EventBus2.post(new TripOriginLocationDoUpdateEvent(new Gson().fromJson("{\"placeId\":\"munich-marienplatz\",\"label\":\"Marienplatz\",\"isAreaActive\":true}", MdLocation.class), MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new BookingFlowShowCorporateDetailsEvent());
        app.waitFor("the reservation with the profile's card", () -> {
            ReservationDetailsUpdatedEvent details = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class);
            return details != null && details.getReservation().getBookingCustomer() != null
                    && details.getReservation().getBookingCustomer().getSelectedProfile().getSelectedPaymentMethod() != null;
        });
        CorporateDetailsFragment details = app.shown(CorporateDetailsFragment.class);
        app.waitFor("the requirements", () -> EventBus2.getBus().getStickyEvent(ReservationRequirementsUpdatedEvent.class) != null);
        app.click(details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsSaveButton));
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) details.requireView()
                .findViewById(MyDriverIds.fragmentCorporateDetailsTripDescriptionTextInputLayout)).getError());
        assertNull(EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation().getTripDescription());

        EventBus2.post(new ReservationDoValidateEvent(EventBus2.getBus().getStickyEvent(ReservationRequirementsUpdatedEvent.class).getRequirements(), ReservationSource.OFFERS));
        app.waitFor("the refusal", () -> !app.events.isEmpty());
        assertEquals(ReservationPrerequisite.NO_CORPORATE_INFO, ((ReservationDoValidateFailureEvent) app.events.get(0)).getError());
    }

    /** Additional info: the phone prefix is picked from the country list, number and comment typed; saved, they are the reservation's. */
    @Test
    public void phoneWithPrefixAndCommentGoIntoTheReservation() throws Exception {
        EventBus2.post(new BookingFlowShowEnterPhoneNumberEvent());
        AdditionalInfoFragment info = app.shown(AdditionalInfoFragment.class);
        app.waitFor("the customer's phone", () -> "+49".equals(AccountApp.text(info.requireView(), MyDriverIds.viewPhoneNumberPhonePrefixEditText)));
        app.click(info.requireView().findViewById(MyDriverIds.viewPhoneNumberPhonePrefixEditText));
        PhonePrefixSelectFragment prefixes = app.shown(PhonePrefixSelectFragment.class);
        app.waitFor("the countries", () -> AccountApp.texts(prefixes.requireView()).contains("Italy (+39)"));
        app.clickText(prefixes.requireView(), "Italy (+39)");
        app.waitFor("the picked prefix", () -> "+39".equals(AccountApp.text(info.requireView(), MyDriverIds.viewPhoneNumberPhonePrefixEditText)));
        ((EditText) info.requireView().findViewById(MyDriverIds.viewPhoneNumberPhoneNumberEditText)).setText("066412345");
        ((EditText) info.requireView().findViewById(MyDriverIds.fragmentAdditionalInfoCommentEditText)).setText("Two suitcases");
        app.click(info.requireView().findViewById(MyDriverIds.fragmentAdditionalInfoSaveButton));

        app.waitFor("the screen to close", () -> app.fragment(AdditionalInfoFragment.class) == null);
        MdReservation reservation = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation();
        assertEquals("+39066412345", reservation.getContactPhoneNumber());
        assertEquals("Two suitcases", reservation.getComment());
    }
}
